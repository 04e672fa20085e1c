/*
 * Builds one TextView per adapter page inside a horizontal row that scrolls, and keeps it in step
 * with a ViewPager through a page-change listener. Scroll callbacks store the current page and its
 * fraction, scroll the strip so that tab stays near the left, and redraw; selection recolours the
 * tabs. onDraw paints an indicator between the current and next tab, a full-width underline and
 * dividers. setViewPager must be called, with an adapter already set, before notifyDataSetChanged.
 */
package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tabs over a ViewPager, one per page title; tapping a tab selects its page, and an
 * indicator line under the tabs follows the pager as it scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Child i is the tab for page i.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int tabCount;
    /**
     * currentPosition and currentPositionOffset come from scroll callbacks and place the
     * indicator; selectedPosition comes from page selection and picks the text colour.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private int selectedPosition;

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int dividerWidth;
    private int tabPadding;
    private int scrollOffset;
    private boolean shouldExpand;
    private int tabTextSize;
    private int tabTextColor = 0xFF666666;
    private int selectedTabTextColor = 0xFF666666;
    private int tabBackgroundResId;
    /**
     * Last scroll target requested, so scrollToChild skips repeated scrollTo calls for the same
     * value.
     */
    private int lastScrollX;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to at least the strip width, so expanded tabs can share it.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; this lets the indicator be painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Defaults given in dp and converted to pixels for this display; the text size uses sp so
        // it follows the font scale.
        indicatorHeight = dp(8);
        underlineHeight = dp(2);
        dividerPadding = dp(12);
        dividerWidth = dp(1);
        tabPadding = dp(24);
        scrollOffset = dp(52);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    /**
     * Converts dp to whole pixels, truncating any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the viewport and positionOffset its fraction
                // towards the next; e.g. halfway from page 1 with a 200 px tab scrolls to tab 1's
                // left plus 100.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    scrollToChild(position, (int) (positionOffset * tab.getWidth()));
                }
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once scrolling settles, snap to the selected tab with no offset.
                    scrollToChild(PagerSlidingTabStrip.this.pager.getCurrentItem(), 0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                updateTabStyles();
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the adapter's page titles.
     */
    public void notifyDataSetChanged() {
        // Clears the old tabs first, so calling this again after the adapter changes does not
        // duplicate them.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            // Final copy so each click listener opens the page of its own tab.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab);
        }
        // Both start at the pager's current page so the indicator and highlighted text match
        // before any scroll.
        currentPosition = selectedPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * Reapplies every style field to every tab, which is why setters that change tab properties
     * call it; in expand mode tabs share the width equally through weight 1 and width 0.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setBackgroundResource(tabBackgroundResId);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tab.setTextColor(i == selectedPosition ? selectedTabTextColor : tabTextColor);
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tabCount == 0 || tab == null) {
            return;
        }
        // Target is the tab's left edge plus the swipe progress in pixels; except for the first
        // tab at rest, scrollOffset is subtracted so the tab sits that far from the left, e.g.
        // left 300 and offset 104 px give 196.
        int newScrollX = tab.getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped in the layout editor and with no tabs, since the indicator needs a current tab
        // view.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();
        // Indicator under the current tab, sliding towards the next one while the pager scrolls.
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Linear blend; with offset 0.25, current tab spanning 0-200 and next 200-350, the
        // indicator spans 50 to 237.5.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        paint.setColor(underlineColor);
        // Spans the whole tab row, which can be wider than the visible strip.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        // tabCount - 1 dividers, one at each tab's right edge except the last, inset top and
        // bottom by dividerPadding.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + dividerWidth, height - dividerPadding, paint);
        }
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        tabPadding = paddingPx;
        updateTabStyles();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    /**
     * Values read only in onDraw just need a redraw; those applied to tab views go through
     * updateTabStyles instead.
     */
    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int heightPx) {
        underlineHeight = heightPx;
        invalidate();
    }

    public void setIndicatorHeight(int heightPx) {
        indicatorHeight = heightPx;
        invalidate();
    }

    /**
     * Takes a colour resource id and resolves it to a colour here.
     */
    public void setIndicatorColorResource(int resId) {
        indicatorColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    public void setTabBackground(int resId) {
        tabBackgroundResId = resId;
        updateTabStyles();
    }

    public void setTextSize(int textSizePx) {
        tabTextSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        tabTextColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int resId) {
        selectedTabTextColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    /**
     * Takes effect on the next scrollToChild call; invalidate here only redraws.
     */
    public void setScrollOffset(int scrollOffsetPx) {
        scrollOffset = scrollOffsetPx;
        invalidate();
    }
}
