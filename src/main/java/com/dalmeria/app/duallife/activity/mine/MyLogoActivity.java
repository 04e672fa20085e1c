/*
 * Shows the stored user logo in a single image view, loading it once when the UI is built, through
 * WrapImageLoader with the default head image as placeholder.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.util.WrapImageLoader;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

public class MyLogoActivity extends BaseActivity {

    private ImageView ivInfoLogo;
    protected static WrapImageLoader imageLoader;
    private static DisplayImageOptions options;

    @Override
    protected void initBase() {
        imageLoader = WrapImageLoader.getInstance(this);
        options = WrapImageLoader.buildDisplayImageOptions(R.mipmap.ic_head);
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.logo);
        setLeftBtn(0, R.mipmap.back_nomal);
        ivInfoLogo = (ImageView) findViewById(R.id.iv_info_logo);
        // Called only from initUI, not on resume, so a logo changed elsewhere shows only after the
        // screen is recreated.
        setUserShow();
    }

    private void setUserShow() {
        MyLogoActivity.imageLoader.displayImage(MyLogoActivity.options, PreferenceUtil.getUserLogo(), ivInfoLogo, 1, null);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_logo;
    }
}
