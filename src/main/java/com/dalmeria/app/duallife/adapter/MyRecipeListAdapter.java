/*
 * Fills the published-recipe rows through RowListAdapter, which inflates each row, tags it with
 * its item and sets the listeners; bind only writes the views.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.RecipeList;

/**
 * Published recipes: cover picture, recipe name and author.
 */
public class MyRecipeListAdapter extends RowListAdapter<RecipeList.RecipeListBean> {

    public MyRecipeListAdapter(Context context) {
        super(context, R.layout.item_my_recipe_list);
    }

    @Override
    void bind(View row, RecipeList.RecipeListBean item) {
        // The default menu image shows until the recipe picture has loaded from its address.
        Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.comminity_menu_img_default)
                .into((ImageView) row.findViewById(R.id.iv_images));
        ((TextView) row.findViewById(R.id.tv_content)).setText(item.getRecipeName());
        ((TextView) row.findViewById(R.id.tv_user_name)).setText(item.getNickName());
    }
}
