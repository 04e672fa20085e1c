/*
 * Advances pages of an InfiniteViewPager on a timer. setAutoScroll(true) installs an internal
 * page-change listener on the superclass. That listener forwards every event to the caller's
 * listener, cancels ticks while pages move, and schedules the next tick when scrolling goes idle.
 * Ticks are queued both on a private Handler (startScroll) and through the view's own post queue
 * (the idle case). stopScroll and detaching clear both queues.
 */
package com.dalmeria.app.duallife.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends InfiniteViewPager {

    /**
     * Stored by the overridden setOnPageChangeListener. It is called only from the internal
     * listener that setAutoScroll(true) installs.
     */
    private ViewPager.OnPageChangeListener listener;
    private long interval;
    private boolean autoScroll;

    private Handler handler = new Handler();
    private AutoScrollRunnable runnable = new AutoScrollRunnable();

    public AutoScrollViewPager(Context context) { super(context); }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener captures isAutoScroll as it was at this call. The idle case instead reads the
     * autoScroll field, so stopScroll can halt reposting.
     */
    public void setAutoScroll(final boolean isAutoScroll, final long interval) {
        this.interval = interval;
        this.autoScroll = isAutoScroll;

        if(isAutoScroll) {
            super.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    if(listener != null)
                        listener.onPageSelected(i);
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    if(listener != null)
                        listener.onPageScrolled(i, v, i1);

                    // Any scroll movement, including the animated change a tick starts, removes a
                    // tick posted through the view. Ticks posted on the handler field stay queued.
                    if(isAutoScroll)
                        removeCallbacks(runnable);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    if(listener != null)
                        listener.onPageScrollStateChanged(i);

                    switch (i) {
                        case ViewPager.SCROLL_STATE_DRAGGING:
                            // When a drag starts, the current page is re-selected with animation
                            // if it lies inside the adapter count. Otherwise the pager jumps to
                            // item 0: with 5 pages and position 7, item 0 is shown.
                            if (isAutoScroll && interval > 0) {
                                int position = getCurrentItem();
                                if (getAdapter() == null || getAdapter().getCount() <= 0) {
                                    break;
                                }
                                if (position < getAdapter().getCount())
                                    setCurrentItem(position, true);
                                else
                                    setCurrentItem(0, true);
                            }
                            break;
                        case ViewPager.SCROLL_STATE_IDLE:
                            // The runnable never reposts itself, so this post is what keeps
                            // auto-scroll going. Each animated page change ends in IDLE and
                            // schedules the next tick.
                            if (autoScroll && interval > 0)
                                postDelayed(runnable, interval);
                            break;

                        default:
                            break;
                    }
                }
            });
        }
    }

    public void startScroll() {
        autoScroll = true;
        // Both queues are cleared so that only one tick is pending. The first tick goes on the
        // handler field, and later ones come from the idle case.
        removeCallbacks(runnable);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, interval);
    }

    public void stopScroll() {
        autoScroll = false;
        removeCallbacks(runnable);
        handler.removeCallbacks(runnable);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        listener = onPageChangeListener;
    }

    private class AutoScrollRunnable implements Runnable {
        @Override
        public void run() {
            int currentItem = getCurrentItem();
            if(getAdapter() == null || getAdapter().getCount() <= 0) {
                return;
            }
            // Wraps past the last page: with 4 pages, item 3 advances to (3 + 1) % 4 = 0.
            setCurrentItem((currentItem + 1) % getAdapter().getCount(), true);
        }
    }

    /**
     * Pending ticks in both queues are dropped, so none runs after the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(runnable);
        handler.removeCallbacks(runnable);
    }
}
