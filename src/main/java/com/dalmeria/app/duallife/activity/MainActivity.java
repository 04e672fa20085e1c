/*
 * Home screen without a title bar. The bottom radio group drives a two-page pager (discovery and
 * my), while the device tab launches DeviceActivity instead of switching pages and then re-selects
 * the tab of the current page. The activity also relays calls from its fragments to the shared
 * MySubject, passes every touch event to registered listeners before normal dispatch, and reloads
 * the discovery pages when it is re-entered with the refresh extra. initBase registers a fragment
 * attach listener before initUI builds the pager, so the carousel fragment is captured as soon as
 * it attaches.
 */
package com.dalmeria.app.duallife.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.fragment.DualDiscoveryFragment;
import com.dalmeria.app.duallife.fragment.DualMyFragment;
import com.dalmeria.app.duallife.widget.CycleViewPager;
import com.dalmeria.app.duallife.widget.NoScrollViewPager;
import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：底部标签 发现 / 我的 切换页面，设备标签打开设备列表
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /** 发现页头部的轮播图（由 DualDiscoveryFragment 的头部布局加入本页面） */
    public CycleViewPager mCycleViewPager;
    private NoScrollViewPager viewpagerMain;
    /**
     * Filled by registerMyTouchListener; dispatchTouchEvent hands every touch event to each entry.
     */
    private final List<MyTouchListener> myTouchListeners = new ArrayList<>();

    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }

    @Override
    protected int getTitleLayoutId() {
        // 0 tells BaseActivity to skip the title bar.
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBase() {
        // Registered in initBase so it is in place before initUI creates the fragments. If more
        // than one CycleViewPager attaches, the last one is kept in mCycleViewPager.
        getSupportFragmentManager().addFragmentOnAttachListener(new FragmentOnAttachListener() {
            @Override
            public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
                if (fragment instanceof CycleViewPager) {
                    mCycleViewPager = (CycleViewPager) fragment;
                }
            }
        });
    }

    @Override
    protected void initUI() {
        viewpagerMain = findViewById(R.id.viewpager_main);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. getItem
        // builds a new fragment only when the fragment manager has none yet for that position.
        viewpagerMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new DualDiscoveryFragment() : new DualMyFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        RadioGroup rgBottomMain = findViewById(R.id.rg_bottom_main);
        ((RadioButton) findViewById(R.id.rb_dual_discovery)).setChecked(true);
        rgBottomMain.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_dual_discovery:
                // false switches pages without the scroll animation.
                viewpagerMain.setCurrentItem(0, false);
                break;
            case R.id.rb_my_dual:
                viewpagerMain.setCurrentItem(1, false);
                break;
            case R.id.rb_wifi_connected:
                Intent intent = new Intent(this, DeviceActivity.class);
                intent.putExtra("intentFlag", 0);
                startActivity(intent);
                // 设备列表是单独的页面，返回后仍选中当前页面的标签
                int tabId = viewpagerMain.getCurrentItem() == 0 ? R.id.rb_dual_discovery : R.id.rb_my_dual;
                ((RadioButton) findViewById(tabId)).setChecked(true);
                break;
        }
    }

    /**
     * 发布成功后带 "refresh" 回到首页，重新加载发现列表
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest intent.
        setIntent(intent);
        if ("refresh".equals(intent.getStringExtra("refresh"))) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DualDiscoveryFragment) {
                    ((DualDiscoveryFragment) fragment).refreshApi();
                }
            }
        }
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        // The listeners run first and cannot consume the event; normal dispatch follows in every
        // case.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * These pass-throughs let fragments reach the shared subject through the activity.
     */
    public int getCurrentCmdStatus() {
        return mSubject.getCurrentCmdStatus();
    }

    public void setCurrentCmdStatus(int status) {
        mSubject.setCurrentCmdStatus(status);
    }

    public void setExcute() {
        mSubject.setExecute();
    }

    public void setExcute(WiFiDeviceStateEntity entity) {
        mSubject.setExecute(entity);
    }

    public void setSchedule() {
        mSubject.setSchedule();
    }

    /**
     * 关闭叠在首页上的设备控制页（StandbyFragment）
     */
    public void backStackFragment() {
        getSupportFragmentManager().popBackStack();
    }
}
