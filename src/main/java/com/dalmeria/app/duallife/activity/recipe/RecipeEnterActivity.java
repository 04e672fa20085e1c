/*
 * Entry screen with two choices: the saved-recipe list, or RecipeCommandActivity for a new recipe.
 */
package com.dalmeria.app.duallife.activity.recipe;

import android.view.View;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;

/**
 *  用户自定义菜谱入口
 *
 */
public class RecipeEnterActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recipe_enter;
    }


    @Override
    protected void initBase() {
    }

    @Override
    protected void initUI() {
        findViewById(R.id.tv_recipe_list_enter).setOnClickListener(this);
        findViewById(R.id.tv_new_excute).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_recipe_list_enter:
                startActivity(RecipeListActivity.class);
                break;
            case R.id.tv_new_excute:
                // No extras are passed, so the command screen reads a null name, command and
                // style; refreshUI treats a null style as not "add".
                startActivity(RecipeCommandActivity.class);
                break;

        }

    }
}
