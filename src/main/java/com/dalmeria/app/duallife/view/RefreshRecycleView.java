/*
 * Detects the end of the list in two steps. onScrolled marks any downward movement, and
 * onScrollStateChanged, once scrolling comes to rest, checks whether the last adapter position is
 * visible and calls the listener. The flag is cleared at the first idle state after a downward
 * scroll, so one gesture fires the listener at most once. A scroll that only moved up never fires
 * it.
 */
package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that reports when a scroll comes to rest with its last row on screen.
 */
public class RefreshRecycleView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private boolean scrolledDown;

    public RefreshRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The end check below only runs while the layout manager is a LinearLayoutManager, which
        // this constructor guarantees unless it is replaced.
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only a positive dy, meaning the user scrolled toward later rows, sets the flag.
        if (dy > 0) {
            scrolledDown = true;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !scrolledDown) {
            return;
        }
        // Cleared before the check, so a scroll that stops short of the end still needs a new
        // downward scroll to fire later.
        scrolledDown = false;
        LayoutManager manager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (onLoadMoreListener != null && adapter != null && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            onLoadMoreListener.onLoadMore();
        }
    }
}
