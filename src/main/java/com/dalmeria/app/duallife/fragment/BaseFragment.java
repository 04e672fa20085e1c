/*
 * Base for the app's fragments: onCreateView inflates the subclass layout, keeps the root view and
 * runs the subclass setup hooks before returning it. findViewById reads from that root, so it
 * works only from initBase onward. Helpers wrap network checks, toasts and Gson parsing.
 */
package com.dalmeria.app.duallife.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.net.NetworkUtil;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.google.gson.Gson;

/**
 * Fragment 基类：加载 getLayoutId()，依次 initBase()、initView()、initData()
 */
public abstract class BaseFragment extends Fragment {

    private View mRootView;

    protected abstract int getLayoutId();

    protected abstract void initBase();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. mRootView must be set before the hooks run, since findViewById depends
        // on it.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        initBase();
        initView();
        initData();
        return mRootView;
    }

    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * @param showToast 无网络时是否提示
     */
    protected boolean checkNetwork(boolean showToast) {
        boolean available = NetworkUtil.isAvailable(getActivity());
        if (!available && showToast) {
            showToast(R.string.net_conn_fail);
        }
        return available;
    }

    protected void showToast(int textRes) {
        showToast(getString(textRes));
    }

    protected void showToast(String text) {
        NoRepeatToast.showToast(getActivity(), text, Toast.LENGTH_SHORT);
    }

    /**
     * Gson 解析，失败或内容为空/"null" 时返回 null
     */
    protected <T> T parse(String json, Class<T> c) {
        // A new Gson is made on each call, and any parse exception is swallowed, so a null result
        // covers both bad input and an absent body.
        try {
            return new Gson().fromJson(json, c);
        } catch (Exception e) {
            return null;
        }
    }
}
