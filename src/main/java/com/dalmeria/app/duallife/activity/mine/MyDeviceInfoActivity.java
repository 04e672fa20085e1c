/*
 * Device info screen that sets its layout, title and back button, with no data loading or other
 * setup.
 */
package com.dalmeria.app.duallife.activity.mine;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;

/**
 * 我的设备界面
 */
public class MyDeviceInfoActivity extends BaseActivity{
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_device_info;
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_device_info);
        setLeftBtn(0, R.mipmap.btn_back);
    }

    @Override
    protected void initBase() {
    }
}
