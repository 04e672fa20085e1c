/*
 * Wraps an inner RecyclerView adapter and appends footer views after all of its rows. Positions
 * below the inner item count go straight to the inner adapter, and each later position maps to one
 * footer through a view type offset from 200000. An observer registered in the constructor
 * forwards the inner adapter's change calls to this wrapper with the same positions, which line up
 * because every footer sits after the inner rows.
 */
package com.dalmeria.app.duallife.adapter.recyclerview.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the rows of an inner adapter followed by footer views (e.g. the "loading / no more" row).
 * Changes of the inner adapter are passed on, so the list stays in step with it.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer i gets view type 200000 + i, so inner view types must stay below this value or
     * onCreateViewHolder would take them for footers.
     */
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;
    private final RecyclerView.Adapter innerAdapter;
    private final List<View> footViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
        // The observer is registered once, for the wrapper's whole life, and forwards each inner
        // notification under the same position numbers.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public void addFootView(Context context, int layoutId) {
        // Inflating with a null root leaves the view unattached and without layout params, so
        // full-width, wrap-content RecyclerView params are set by hand on the next line.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footViews.add(view);
        // The footer count changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public View getFirstFootView() {
        // Gives null when no footer has been added yet.
        return footViews.isEmpty() ? null : footViews.get(0);
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getRealItemCount()) {
            // With 5 inner rows, position 5 gives type 200000 and position 6 gives 200001, the
            // index of the footer plus the base.
            return BASE_ITEM_TYPE_FOOTER + position - getRealItemCount();
        }
        return innerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= BASE_ITEM_TYPE_FOOTER) {
            View footer = footViews.get(viewType - BASE_ITEM_TYPE_FOOTER);
            // Each footer is a single View instance, and Android refuses to add a view that
            // already has a parent, so it is first detached from any earlier holder's parent.
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new ViewHolder(parent.getContext(), footer);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer positions get no binding; they show whatever their inflated view already holds.
        if (position < getRealItemCount()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + footViews.size();
    }
}
