/*
 * One row kind for MultiItemTypeAdapter: its layout, a test for whether it takes an item at a
 * position, and the binding of that item.
 */
package com.dalmeria.app.duallife.adapter.recyclerview.base;

/**
 * 多类型列表中的一种条目：布局、是否处理该条目、绑定数据
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
