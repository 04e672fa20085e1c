package com.dalmeria.app.duallife.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表：每个条目交给第一个 isForViewType 为 true 的 delegate，view type 即 delegate 的序号。
 * The wildcard parameters let Kotlin callers hand delegates and lists of a subtype to an
 * adapter declared for Any.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<? extends T> delegate) {
        // Delegates are tried in the order added, and the index each one gets here becomes its
        // view type. Add more specific delegates first.
        delegates.add((ItemViewDelegate<T>) delegate);
        return this;
    }

    /**
     * The rows are copied, so a caller may keep changing its own list; the change shows at the
     * next setList.
     */
    public void setList(List<? extends T> list) {
        // Null becomes an empty list, so mDatas is never null.
        mDatas = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                // The first match wins, and a later delegate that also matches is never used for
                // this item.
                return i;
            }
        }
        // Every item must be claimed by some delegate, or RecyclerView fails while laying out that
        // row.
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, delegates.get(viewType).getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This uses the view type already chosen for the holder rather than testing the item
        // again.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
