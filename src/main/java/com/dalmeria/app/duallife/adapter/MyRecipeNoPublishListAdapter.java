/*
 * Lists draft recipes by name through RowListAdapter and lets the screen attach a long-press
 * handler next to the tap handler.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.RecipeList;

/**
 * The user's unpublished recipes by name; tap opens one, long press asks to delete it.
 */
public class MyRecipeNoPublishListAdapter extends RowListAdapter<RecipeList.RecipeListBean> {

    public MyRecipeNoPublishListAdapter(Context context) {
        super(context, R.layout.item_my_recipe_no_publish_list);
    }

    /**
     * The base setter is package-private, so this public method exposes it. getView attaches the
     * listener as rows are drawn, so rows already on screen get it at their next redraw.
     */
    public void setOnItemLongClickListener(View.OnLongClickListener onItemLongClickListener) {
        setLongClickListener(onItemLongClickListener);
    }

    @Override
    void bind(View row, RecipeList.RecipeListBean item) {
        ((TextView) row.findViewById(R.id.tv_recipe_name)).setText(item.getRecipeName());
    }
}
