package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;

/**
 * Floating button tied to a ListView: it slides out of sight while the list scrolls down and comes
 * back when it scrolls up. The list's scroll events are also passed to the screen's
 * OnScrollListenerCallback, which pages the list.
 */
public class MyFloatingActionButton extends ImageButton {

    public interface OnScrollListenerCallback {
        void fabOnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void fabOnScrollStateChanged(AbsListView view, int scrollState);
    }

    /**
     * Callers attach the button and then set the callback on the next line, so the static setter
     * hands the callback to the button attached last; each list reports to its own screen.
     */
    private static MyFloatingActionButton lastAttached;
    /**
     * Set only through the static setter, and only while this button is the one attached last.
     */
    private OnScrollListenerCallback callback;
    private boolean hidden;

    public MyFloatingActionButton(Context context) {
        super(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing if no button has been attached. Called before attachToListView, it reaches an
     * earlier button or none.
     */
    public static void setOnScrollListenerCallback(OnScrollListenerCallback callback) {
        if (lastAttached != null) {
            lastAttached.callback = callback;
        }
    }

    public void attachToListView(ListView listView) {
        lastAttached = this;
        // Replaces any scroll listener the list already had, since a ListView holds only one.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Both start at 0, the top of the list, so the first callback at the top changes
            // nothing.
            private int lastFirst;
            private int lastTop;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (callback != null) {
                    callback.fabOnScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View first = view.getChildAt(0);
                // With no rows on screen, top counts as 0.
                int top = first == null ? 0 : first.getTop();
                // Moving to a later row, or the same row moving up the screen, means scrolling
                // down, so the button hides.
                if (firstVisibleItem > lastFirst || (firstVisibleItem == lastFirst && top < lastTop)) {
                    show(false);
                } else if (firstVisibleItem < lastFirst || top > lastTop) {
                    show(true);
                }
                lastFirst = firstVisibleItem;
                lastTop = top;
                // Paging sees every scroll event, including those that do not move the button.
                if (callback != null) {
                    callback.fabOnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    private void show(boolean visible) {
        // Skips when the button is already in the wanted state, so repeated events do not restart
        // the animation.
        if (hidden != visible) {
            return;
        }
        hidden = !visible;
        // Slides by its height plus bottom margin: a 56 px button with a 16 px margin moves 72 px.
        int offset = getHeight() + (getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0);
        animate().translationY(visible ? 0 : offset).setDuration(200).start();
    }
}
