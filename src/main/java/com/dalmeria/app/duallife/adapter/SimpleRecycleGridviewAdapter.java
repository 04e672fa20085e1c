/*
 * Single-layout RecyclerView adapter. Each holder gets one click listener when created; each bind
 * hands the holder, the item and its position to the screen's CallBack. setList keeps the
 * reference and refreshes everything.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One row layout per item; the screen fills each row through CallBack.convert. The list given to
 * setList is kept (not copied), so a screen that changes it calls notifyDataSetChanged.
 */
public class SimpleRecycleGridviewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Protected, so subclasses can read the context and the live list directly.
     */
    protected final Context mContext;
    private final int layoutId;
    protected List<T> mList;
    private CallBack<T> callBack;
    private OnItemClickListner onItemClickListner;

    public SimpleRecycleGridviewAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    /**
     * A null list is allowed and shows zero rows; notifyDataSetChanged redraws every row rather
     * than just the changed ones.
     */
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setCallBack(CallBack<T> callBack) {
        this.callBack = callBack;
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click listener is attached once per holder, not on each bind, so recycling does not
        // stack listeners.
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time; NO_POSITION, for a row being removed, is
                // skipped.
                int position = holder.getAdapterPosition();
                if (onItemClickListner != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListner.onItemClickListner(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Without a CallBack, rows are inflated but left unfilled.
        if (callBack != null) {
            // mList is non-null here, because getItemCount returned a positive count.
            callBack.convert(holder, mList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList.
        return mList == null ? 0 : mList.size();
    }

    public interface CallBack<T> {
        void convert(ViewHolder holder, T item, int position);
    }

    public interface OnItemClickListner {
        void onItemClickListner(View view, int position);
    }
}
