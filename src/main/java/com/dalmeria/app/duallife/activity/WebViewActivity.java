/*
 * Shows a web page in a WebView. The title comes from the name extra, and the url extra is loaded
 * if present. JavaScript and DOM storage are turned on, and the back key first walks back through
 * the page history. createWebView is the hook subclasses override to supply the view, which
 * setupWebView then configures.
 */
package com.dalmeria.app.duallife.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalmeria.app.duallife.R;

/**
 * 网页：标题取 extra "name"，加载 extra "url"；链接在本页内打开，返回键先后退网页
 */
public class WebViewActivity extends BaseActivity {
    protected WebView webView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initBase() {
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.back_nomal);
        String name = getIntent().getStringExtra("name");
        setTitleText(name == null ? "" : name);
        webView = createWebView();
        setupWebView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Default: the WebView declared in the layout.
     */
    protected WebView createWebView() {
        return (WebView) findViewById(R.id.webview);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        view.setWebViewClient(new WebViewClient());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Falls through to the normal back behaviour, closing the page, once there is no page
        // history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
