/*
 * Lists the accounts a device is shared with, one per item_share_device row, and reports a tap on
 * the delete icon as that row's position. The list is the caller's own list, so the screen removes
 * the entry and notifies the adapter itself.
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
 * 设备已分享的账号列表（item_share_device），点 iv_del 回调该行位置
 */
public class ShareDeviceAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    private final List<String> mList;
    private OnDelListener onDelListener;

    /**
     * The list must not be null, since getItemCount uses it unchecked.
     */
    public ShareDeviceAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.item_share_device);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.setText(R.id.tv_value, mList.get(position));
        // The listener is set again on each bind and replaces the previous one, but it still reads
        // the position at tap time rather than capturing the bind-time index.
        holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // Taps on a row that is being removed (NO_POSITION) are ignored, so onDel never
                // gets -1.
                if (onDelListener != null && pos != RecyclerView.NO_POSITION) {
                    onDelListener.onDel(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnDelListener {
        void onDel(int position);
    }
}
