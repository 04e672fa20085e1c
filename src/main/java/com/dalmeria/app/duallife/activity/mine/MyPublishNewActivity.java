/*
 * Hosts two PublishFragment tabs in a ViewPager with a sliding tab strip. Each fragment gets its
 * own Bundle holding FLAG set to RECIPE or SHOW_LIFE. initUI sets up the title bar and finds the
 * strip, then initTabs builds the fragments, fills the title array, gives both to the pager
 * adapter, links pager and strip, and styles the strip. The tab titles line up with mTabContents
 * by index.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.HomeFragmentManager;
import com.dalmeria.app.duallife.fragment.BaseFragment;
import com.dalmeria.app.duallife.fragment.PublishFragment;
import com.dalmeria.app.duallife.util.PixelUtil;
import com.dalmeria.app.duallife.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class MyPublishNewActivity extends BaseActivity {

    /**
     * Argument key under which each fragment gets its content type.
     */
    public static final String FLAG = "flag";


    public static final String RECIPE = "recipe";
    public static final String SHOW_LIFE = "show_life";

    private RelativeLayout rlTitle;
    private ImageView btnLeft;
    private TextView tvTitle;

    //sliding
    protected List<BaseFragment> mTabContents = new ArrayList<BaseFragment>();
    /**
     * Two slots, matching the two fragments added in loadFragment. Index 0 is the RECIPE tab.
     */
    protected String[] title;

    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private DisplayMetrics dm;

    private String titleName;

    @Override
    protected void initUI() {
        setTitleStyle();
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        initTabs();
    }


    protected void setTitleStyle() {
        setTitleText(R.string.my_publish);
        setLeftBtn(0, R.mipmap.back_nomal);
        setRightBtnVisibility(false);
    }

    /**
     * loadFragment appends to mTabContents, so the fragments exist before the adapter gets the
     * list.
     */
    private void initTabs() {
        loadFragment();

        HomeFragmentManager mHomeFragmentManager = new HomeFragmentManager(getSupportFragmentManager());

        mHomeFragmentManager.setFragments(mTabContents);
        // The array is created before setTitleText writes into it by index. Without it, those
        // writes would throw.
        title = new String[2];
        setTitleText();
        mHomeFragmentManager.setTitles(title);

        // Stored in the field before setTabsValue uses it to turn dp and sp sizes into pixels.
        dm = getResources().getDisplayMetrics();
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(mHomeFragmentManager);
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);

        mHomeFragmentManager.notifyDataSetChanged();
        setTabsValue();
    }

    protected void setTitleText() {
        title[0] = "菜谱";
        title[1] = "晒一晒";
    }

    /**
     * Each fragment gets its own Bundle, so the two flags stay separate.
     */
    protected void loadFragment() {
        Bundle bundle1 = new Bundle();
        PublishFragment publishFragment = new PublishFragment();
        bundle1.putString(FLAG, RECIPE);
        publishFragment.setArguments(bundle1);
        mTabContents.add(publishFragment);

        Bundle bundle2 = new Bundle();
        PublishFragment publishFragment2 = new PublishFragment();
        bundle2.putString(FLAG, SHOW_LIFE);
        publishFragment2.setArguments(bundle2);
        mTabContents.add(publishFragment2);
    }


    /**
     * 设置tabs属性
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        tabs.setTabPaddingLeftRight(PixelUtil.dp2px(10, this));
        tabs.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        tabs.setDividerColor(Color.TRANSPARENT);
        // 设置Tab底部线的高度
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0, dm));
        // 设置Tab Indicator的高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, dm));
        // 设置Tab Indicator的颜色
        tabs.setIndicatorColorResource(R.color.green_nomal);
        // 设置Tab的背景
        tabs.setTabBackground(R.color.white);
        // 设置Tab标题文字的大小
        tabs.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, dm));
        tabs.setTextColorResource(R.color.black);
        tabs.setSelectedTextColorResource(R.color.green_nomal);

        // 取得屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        // A new local DisplayMetrics hides the field of the same name and is filled from the
        // default display.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Scroll offset is half the screen width. For example, 1080 px wide gives 540.
        tabs.setScrollOffset(width / 2);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_publish_new;
    }

    @Override
    protected void initBase() {

    }
}
