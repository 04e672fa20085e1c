/*
 * Shows the steps of a cooking program in a grid. setList flattens a map keyed by step number into
 * a list, so row p holds step p + 1. onCreateViewHolder adds a long-press handler that reports the
 * row position to the listener set with setOnItemLongClickListner.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.wificommand.WifiCommandMenuEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The steps of a cooking program: row p shows the map entry under step number p + 1. Tap edits a
 * step, long press asks to delete it.
 */
public class CookingRecycleAdapter extends SimpleRecycleGridviewAdapter<WifiCommandMenuEntity> {

    private OnItemLongClickListner onItemLongClickListner;

    public CookingRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Reads keys 1 to steps.size() in order, so {1: a, 2: b, 3: c} gives [a, b, c]. Keys must run
     * from 1 without gaps: with {1: a, 3: c} the size is 2, so c is left out and a null is added
     * for step 2.
     */
    public void setList(Map<Integer, WifiCommandMenuEntity> steps) {
        List<WifiCommandMenuEntity> list = new ArrayList<>();
        for (int step = 1; step <= steps.size(); step++) {
            list.add(steps.get(step));
        }
        setList(list);
    }

    public void setOnItemLongClickListner(OnItemLongClickListner onItemLongClickListner) {
        this.onItemLongClickListner = onItemLongClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is read at press time, not when the holder is created, because a
                // holder is reused for other rows. NO_POSITION, for a row being removed or not yet
                // laid out, is skipped.
                int position = holder.getAdapterPosition();
                if (onItemLongClickListner != null && position != RecyclerView.NO_POSITION) {
                    onItemLongClickListner.onItemLongClickListner(v, position);
                }
                // Returns true even when no listener is set, so the long press is always consumed.
                return true;
            }
        });
        return holder;
    }

    public interface OnItemLongClickListner {
        void onItemLongClickListner(View view, int position);
    }
}
