/*
 * Lets a ViewPager swipe back from its first page by keeping the real position inside a band that
 * starts whole cycles away from zero. setCurrentItem folds the requested index by the adapter
 * count and adds the offset from getOffsetAmount. getCurrentItem undoes this with a modulo by the
 * adapter's real count. The offset is applied only for an InfinitePagerAdapter; other adapters get
 * just the modulo, and a missing or empty adapter gets the index unchanged.
 */
package com.dalmeria.app.duallife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InfiniteViewPager extends ViewPager {
    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Jumps to index 0 right after the adapter is attached; through the override below this
        // lands on the offset page, not the true first page, so the user can swipe backwards at
        // once.
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // With no adapter or an empty one, the index is passed through unchanged, which also
        // avoids a modulo by zero.
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        // The index is folded by the adapter's count before the offset is added; e.g. with count 3
        // and real count 3, item 4 becomes 1 and the pager goes to 300 + 1 = 301.
        int realItem = item % getAdapter().getCount();
        super.setCurrentItem(getOffsetAmount() + realItem, smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        if(getAdapter() == null) {
            return super.getCurrentItem();
        }
        if (getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }
        int position = super.getCurrentItem();
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter infAdapter = (InfinitePagerAdapter) getAdapter();
            // Reverses the offset by reducing with the real count, so position 301 with real count
            // 3 reads back as 1.
            return position % infAdapter.getRealCount();
        } else {
            return super.getCurrentItem();
        }
    }

    private int getOffsetAmount() {
        if (getAdapter().getCount() == 0) {
            return 0;
        }
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter infAdapter = (InfinitePagerAdapter) getAdapter();
            // Start a whole number of cycles away from 0 so the pager can also scroll backwards
            return infAdapter.getRealCount() * 100;
        } else {
            return 0;
        }
    }
}
