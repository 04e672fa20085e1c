/*
 * Single-layout RecyclerView list that takes either a List or an array. Arrays are turned into a
 * list and passed to the inherited setList, so binding and clicks work as in the parent.
 */
package com.dalmeria.app.duallife.adapter.recyclerview;

import android.content.Context;

import com.dalmeria.app.duallife.adapter.SimpleRecycleGridviewAdapter;

import java.util.Arrays;

/**
 * 单一布局的 RecyclerView 列表（CallBack / OnItemClickListner 同 SimpleRecycleGridviewAdapter），
 * 也可直接用数组填充。
 */
public class SimpleRecycleAdapter<T> extends SimpleRecycleGridviewAdapter<T> {

    public SimpleRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Arrays.asList wraps the array without copying, so later writes to its elements show after
     * notifyDataSetChanged. The wrapped list cannot grow, and a null array throws here.
     */
    public void setList(T[] items) {
        setList(Arrays.asList(items));
    }
}
