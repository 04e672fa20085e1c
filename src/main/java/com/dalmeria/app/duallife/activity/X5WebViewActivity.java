/*
 * Same page as WebViewActivity, but its layout holds only a container. createWebView builds the
 * WebView in code and adds it to fill mViewParent, and the base class then configures it and loads
 * the url.
 */
package com.dalmeria.app.duallife.activity;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalmeria.app.duallife.R;

/**
 * 活动页 / 商城页：同 WebViewActivity，网页控件在代码里创建后放进 mViewParent
 */
public class X5WebViewActivity extends WebViewActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    protected WebView createWebView() {
        WebView view = new WebView(this);
        ((FrameLayout) findViewById(R.id.mViewParent)).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
