/*
 * Offers two entry points from a green-titled screen: uploading a recipe and sharing daily life.
 * Each tapped row starts its own activity, and nothing is loaded or kept here.
 */
package com.dalmeria.app.duallife.activity.found;

import android.view.View;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeNoPublishListActivity;

/**
 * 功能选择
 */

public class FunctionSelectActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void initBase() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_function_select;
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.back_normal_white);
        setRightBtnVisibility(false);
        // Both rows route through this class's onClick, which calls the base handler before the
        // switch.
        findViewById(R.id.rl_upload_recipe).setOnClickListener(this);
        findViewById(R.id.rl_show_life).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_upload_recipe:
                startActivity(RecipeNoPublishListActivity.class);
                break;
            case R.id.rl_show_life:
                startActivity(ShowLifeActivity.class);
                break;
        }
    }

    @Override
    protected int getTitleLayoutId() {
        // Overrides the base title bar with a green variant, which matches the white back icon set
        // in initUI.
        return R.layout.common_title_layout_green;
    }
}
