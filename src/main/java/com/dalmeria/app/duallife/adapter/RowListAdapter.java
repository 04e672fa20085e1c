package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmeria.app.duallife.R;

import java.util.List;

/**
 * ListView adapter base: inflates one row layout, lets the subclass fill it, and tags the row with
 * its item under R.id.attach_data for the screen's click listeners. The list given to setList is
 * kept, so a screen that clears it and calls notifyDataSetChanged shows the change.
 */
abstract class RowListAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    private final int layoutId;
    /**
     * Null until setList is called. getCount then reports zero, so getItem and getView are not
     * reached.
     */
    private List<T> mList;
    private View.OnClickListener onItemClickListener;
    private View.OnLongClickListener onItemLongClickListener;

    RowListAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void setLongClickListener(View.OnLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so bind must set every view it touches. Anything bind
        // skips keeps the previous item's state.
        View row = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        T item = getItem(position);
        bind(row, item);
        // The tag is set after bind on every call, so a recycled row always carries the item now
        // shown, not the one it was built for.
        row.setTag(R.id.attach_data, item);
        // Listeners are only attached here, never cleared. Once set, they stay on recycled rows
        // even if the field later becomes null.
        if (onItemClickListener != null) {
            row.setOnClickListener(onItemClickListener);
        }
        if (onItemLongClickListener != null) {
            row.setOnLongClickListener(onItemLongClickListener);
        }
        return row;
    }

    abstract void bind(View row, T item);
}
