/*
 * Activity that shows the base layout and does no setup of its own; on a new intent it replaces
 * the stored intent, so later getIntent calls return the newest one.
 */
package com.dalmeria.app.duallife.wxapi;

import android.content.Intent;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;

public class WXPayEntryActivity extends BaseActivity
{
    @Override
    protected int getContentLayoutId()
    {
        return R.layout.base_layout;
    }

    @Override
    protected void initBase()
    {

    }

    @Override
    protected void initUI()
    {

    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
