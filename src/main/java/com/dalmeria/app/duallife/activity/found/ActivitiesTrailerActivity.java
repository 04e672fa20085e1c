/*
 * Shows a fixed screen with a back button and a title; all visible content comes from the layout,
 * and nothing is loaded or stored.
 */
package com.dalmeria.app.duallife.activity.found;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;

/**
 * @用途: 活动预告
 */

public class ActivitiesTrailerActivity extends BaseActivity {

    @Override
    protected void initBase() {
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.activities_trailer);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_activities_trailer;
    }
}
