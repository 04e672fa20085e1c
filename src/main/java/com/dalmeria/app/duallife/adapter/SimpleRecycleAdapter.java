/*
 * Adds nothing to recyclerview.SimpleRecycleAdapter, including its array setList; it only makes
 * the same class reachable from this package.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;

/**
 * 待机界面的快捷功能格子（名称数组），与 recyclerview.SimpleRecycleAdapter 同一套接口。
 */
public class SimpleRecycleAdapter<T> extends com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter<T> {

    public SimpleRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
