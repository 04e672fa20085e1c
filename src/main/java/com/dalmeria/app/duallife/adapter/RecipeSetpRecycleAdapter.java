package com.dalmeria.app.duallife.adapter;

import android.content.Context;

/**
 * Rows of a recipe's steps (detail and edit screens). RecipeAddActivity appends to the list it
 * gave setList and then only calls notifyDataSetChanged, which works because the list is kept.
 */
public class RecipeSetpRecycleAdapter<T> extends SimpleRecycleGridviewAdapter<T> {

    /**
     * This adds nothing to SimpleRecycleGridviewAdapter. Rows are filled through setCallBack as
     * usual.
     */
    public RecipeSetpRecycleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
