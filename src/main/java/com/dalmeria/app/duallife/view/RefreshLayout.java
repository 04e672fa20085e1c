/*
 * Wraps a SwipeRefreshLayout holding a RefreshRecycleView, both inflated through a view binding,
 * and forwards their two events to one RefreshListner set by the caller. After a pull-down, the
 * spinner keeps running until setRefreshComplete is called. A load-more event is dropped while the
 * spinner still shows, so through this class a load-more never starts during a refresh.
 */
package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeria.app.duallife.databinding.RefreshViewBinding;

/**
 * Pull-to-refresh list (layout refresh_view): pulling down calls refresh(), scrolling to the last
 * row calls loadMore(). setRefreshComplete() ends the refresh spinner.
 */
public class RefreshLayout extends FrameLayout {

    public interface RefreshListner {
        void refresh();

        void loadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RefreshRecycleView recyclerView;
    private RefreshListner refreshListner;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        RefreshViewBinding binding = RefreshViewBinding.inflate(LayoutInflater.from(context), this, true);
        swipeRefreshLayout = binding.refreshSwip;
        recyclerView = binding.refreshRecycler;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListner != null) {
                    refreshListner.refresh();
                } else {
                    // With no listener, nothing would ever call setRefreshComplete, so the spinner
                    // is stopped here at once.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.setOnLoadMoreListener(new RefreshRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // isRefreshing stays true until setRefreshComplete runs, so reaching the end
                // during a refresh requests nothing.
                if (refreshListner != null && !swipeRefreshLayout.isRefreshing()) {
                    refreshListner.loadMore();
                }
            }
        });
    }

    /**
     * Both callbacks read this field when the event happens, so it may be set at any time, and
     * null switches them off.
     */
    public void setOnRefreshListner(RefreshListner listner) {
        refreshListner = listner;
    }

    /**
     * No layout manager is set here because RefreshRecycleView's constructor already installs one.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshComplete() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
