/*
 * Shows device IDs found on the local network, one per row in main_ble_item, and reports a tap as
 * the row's position. The list is the caller's own list, not a copy, so the screen adds IDs to it
 * and then notifies the adapter.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 局域网搜到的设备ID列表（main_ble_item），点击一行回调该行位置
 */
public class SearchDeviceAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    private final List<String> mList;
    private OnItemClickListener onItemClickListener;

    /**
     * The list must not be null, since getItemCount reads its size without checking.
     */
    public SearchDeviceAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only text1 is used, so text2 is hidden once when the holder is created rather than on
        // every bind.
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.main_ble_item);
        holder.setVisible(R.id.text2, false);
        // One listener per holder, set at creation. It reads the position when the tap happens, so
        // it stays right after rows move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or before its data is laid
                // out; such taps are dropped.
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each ID string is shown as it is.
        holder.setText(R.id.text1, mList.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so additions show only after a notify call.
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
