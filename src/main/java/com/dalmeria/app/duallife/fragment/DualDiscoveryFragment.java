/*
 * Runs a discovery feed screen: a ListView with an inflated header (search box, shortcut buttons,
 * banner carousel) and a progress footer, filled page by page from a community search request.
 * Every ApiManager call passes this fragment as its OKHttpCallback, so onFinish is the single
 * point where responses for the feed, banner, land list and item actions are told apart by
 * HttpType. Paging state is shared through loading, mCurrentPage, totalPage and refreshPending:
 * getCommunitySearch sets loading, and onFinish clears it and, if a pull-to-refresh arrived
 * meanwhile, requests page 1 again instead of using the stale result. Scroll callbacks from the
 * floating action button ask for the next page when the list comes to rest at its bottom.
 */
package com.dalmeria.app.duallife.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.activity.X5WebViewActivity;
import com.dalmeria.app.duallife.activity.farm.FarmEnterActivity;
import com.dalmeria.app.duallife.activity.farm.FarmMainActivity;
import com.dalmeria.app.duallife.activity.found.CommentActivity;
import com.dalmeria.app.duallife.activity.found.FunctionSelectActivity;
import com.dalmeria.app.duallife.activity.found.SearchActivity;
import com.dalmeria.app.duallife.activity.found.ShowLifeActivity;
import com.dalmeria.app.duallife.activity.found.ShowLifeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeListActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeNoPublishListActivity;
import com.dalmeria.app.duallife.activity.user.LoginActivity;
import com.dalmeria.app.duallife.adapter.DiscoveryListAdapter;
import com.dalmeria.app.duallife.entity.Banner;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.Land;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.NetworkUtil;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.AnimationUtils;
import com.dalmeria.app.duallife.util.DrawableCenterTextView;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.util.TimeUtil;
import com.dalmeria.app.duallife.util.ViewFactory;
import com.dalmeria.app.duallife.view.Footer4List;
import com.dalmeria.app.duallife.view.MyFloatingActionButton;
import com.dalmeria.app.duallife.widget.CycleViewPager;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click handler for header and FAB views, as network callback for every request it starts,
 * and as receiver of the list scroll callbacks that drive paging.
 */
public class DualDiscoveryFragment extends BaseFragment implements View.OnClickListener,OKHttpCallback, MyFloatingActionButton.OnScrollListenerCallback {
    public static final int REQUEST_PREVIEW_CODE = 0x02;
    private ListView lvDiscovery;
    private MyFloatingActionButton fabDiscovery;
    private Footer4List footer;
    private View footerView;
    private View vHead;
    private DiscoveryListAdapter discoveryListAdapter;
    /**
     * Holds every row loaded since the last refresh; the adapter is handed this same list, so an
     * index here is also the row position the adapter reports back in its tags.
     */
    private List<CommunitySearch.CommunitySearchBean> communitySearchList = new ArrayList<>();
    private TextView tvYearMonth, tvShowLife, tvUploadRecipe, tvDay, tvWeek;
    /**
     * is_move is true while the last list position is visible. is_scroll_move starts false, is set
     * true when an idle scroll at the bottom triggers paging, and gates the forwarding of move
     * events from MainActivity.
     */
    private boolean is_move, is_scroll_move;
    private RelativeLayout rlRecipeShowAllBg;
    private DrawableCenterTextView ediSearch;
    /**
     * True from the moment a search page request is sent until onFinish or onCancel runs; while
     * set, further page requests are not sent.
     */
    private boolean loading;
    private CycleViewPager cycleViewPager;
    private List<ImageView> imgBanner = new ArrayList<>();
    private boolean isCheckFab = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Picture used for each of the four fallback banner slides built by initTestBanner.
     */
    private String url = "https://images.example/banner_default.jpg";
    private String recipe_url = "https://images.example/recipe_default.jpg";
    public static final String SWITCH_MODELCODE = "switch_modelcode";
    public static final String TYPE = "type";
    public static final String OBJECT_ID = "objectid";
    /**
     * Page numbers are 1-based; after each feed response both fields take the server's pageno and
     * totalpage values.
     */
    private int mCurrentPage = 0;
    private int totalPage = 0;
    /**
     * Set when a refresh is requested while a page request is still in flight, so onFinish can
     * replace that result with a fresh page 1.
     */
    private boolean refreshPending;
    ArrayList<String> recipeUrl = new ArrayList<>();
    public static final String SEARCH_BEAN = "searchBean";




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dual_discovery;
    }

    @Override
    protected void initBase() {

    }

    @Override
    protected void initView() {
        // The header is inflated on its own, so its buttons must be looked up through vHead rather
        // than the fragment's findViewById.
        vHead = View.inflate(getActivity(), R.layout.layout_discovery_top, null);
        lvDiscovery = (ListView) findViewById(R.id.lv_discovery_list);
        fabDiscovery = (MyFloatingActionButton) findViewById(R.id.fab_discovery_btn);
        // The header is added before setAdapter so it becomes list position 0 ahead of the feed
        // rows.
        lvDiscovery.addHeaderView(vHead);
        discoveryListAdapter = new DiscoveryListAdapter(getActivity());
        tvYearMonth = (TextView) findViewById(R.id.tv_time_year_month);
        tvShowLife = (TextView) findViewById(R.id.tv_show_life);
        tvUploadRecipe = (TextView) findViewById(R.id.tv_upload_recipe);
        tvDay = (TextView) findViewById(R.id.tv_time_day);
        tvWeek = (TextView) findViewById(R.id.tv_time_week);
        rlRecipeShowAllBg = (RelativeLayout) findViewById(R.id.rl_recipe_show_all_bg);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        vHead.findViewById(R.id.btn_newcomer_area).setOnClickListener(this);
        vHead.findViewById(R.id.btn_my_question).setOnClickListener(this);
        vHead.findViewById(R.id.btn_activities_trailer).setOnClickListener(this);
        vHead.findViewById(R.id.et_keyword).setOnClickListener(this);
        vHead.findViewById(R.id.share_recipe).setOnClickListener(this);
        ediSearch = (DrawableCenterTextView) vHead.findViewById(R.id.et_keyword);
        tvShowLife.setOnClickListener(this);
        tvUploadRecipe.setOnClickListener(this);
        lvDiscovery.setAdapter(discoveryListAdapter);
        //绑定ListView
        fabDiscovery.attachToListView(lvDiscovery);
        // The scroll callback is registered through a static method of MyFloatingActionButton, not
        // on the fabDiscovery instance.
        MyFloatingActionButton.setOnScrollListenerCallback(this);
        fabDiscovery.setOnClickListener(this);
        //添加底部的进度条
        footer = new Footer4List(getActivity());
        // With a network the banner is fetched and handled in onFinish; offline, the response
        // string saved by an earlier successful load is parsed instead.
        if (NetworkUtil.isAvailable(getContext())) {
            ApiManager.getBanner(this, HttpType.BANNER);
        } else {
            loadBanner(PreferenceUtil.getBanner());
        }
        setFooterView(footer);
        registerMyTouchListener();
        setAdapterOnItemClickListener();
        setOnRefreshListener();
        // Starts with the refresh spinner off; only refreshApi and onFinish toggle it afterwards.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setOnRefreshListener() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.green_nomal);
            swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshApi();
                }
            });
        }
    }

    /**
     * Clears the rows and pushes the empty list to the adapter at once so old content disappears
     * while waiting. If a page request is in flight it only marks refreshPending; for example,
     * pulling down while page 3 loads makes onFinish drop page 3 and request page 1.
     */
    public void refreshApi() {
        communitySearchList.clear();
        if (discoveryListAdapter != null) {
            discoveryListAdapter.setList(communitySearchList);
        }
        setRefreshing(true);
        if (loading) {
            refreshPending = true;
        } else {
            getCommunitySearch(1);
        }
    }

    private void setAdapterOnItemClickListener() {
        if (discoveryListAdapter != null) {
            // Each clickable view built by the adapter must carry three tags: the row bean
            // (attach_data), an action code (attach_type) and the row index (attach_position). The
            // int casts unbox, so a view missing either number tag throws here.
            discoveryListAdapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("okhttp", "" + ((CommunitySearch.CommunitySearchBean) v.getTag(R.id.attach_data)).getObjectId() + "," + ((CommunitySearch.CommunitySearchBean) v.getTag(R.id.attach_data)).getType() + "," + v.getTag(R.id.attach_type));
                    loadItemRefresh((CommunitySearch.CommunitySearchBean) v.getTag(R.id.attach_data), (int) v.getTag(R.id.attach_type), (int) v.getTag(R.id.attach_position));
                }
            });
        }
    }

    /**
     * Action codes are 0, 10, 1, 2, 12, 3 and 5; any other code does nothing. Forward and collect
     * counters are changed locally before the request is sent, e.g. a forward count of 4 becomes 5
     * on code 0 and returns to 4 on code 10.
     */
    private void loadItemRefresh(CommunitySearch.CommunitySearchBean communitySearchBean, int attachId, int position) {
        if (communitySearchBean != null) {
            if (attachId == 0) {//分享 转发
                // position indexes communitySearchList directly, which matches the adapter rows
                // because both share the same list instance.
                communitySearchList.get(position).setForwardCount(communitySearchList.get(position).getForwardCount() + 1);
                ApiManager.communnityForward(this, HttpType.COMMUNITY_FORWARD, communitySearchBean.getObjectId(), communitySearchBean.getType());
            } else if (attachId == 10) {//取消转发
                communitySearchList.get(position).setForwardCount(communitySearchList.get(position).getForwardCount() - 1);
                ApiManager.deletePublish(this, HttpType.CANCEL_FORWARD, communitySearchBean.getObjectId() + "", communitySearchBean.getType());
            } else if (attachId == 1) {//评论
                startCommentActivity(communitySearchBean);
            } else if (attachId == 2) {//收藏
                communitySearchList.get(position).setConllectCount(communitySearchList.get(position).getConllectCount() + 1);
                ApiManager.communnityConllect(this, HttpType.COMMUNITY_ADD_CONLLECT, communitySearchBean.getObjectId(), communitySearchBean.getType());
            } else if (attachId == 12) {//取消收藏
                communitySearchList.get(position).setConllectCount(communitySearchList.get(position).getConllectCount() - 1);
                ApiManager.cancelConllect(this, HttpType.DELETE_CONLLECT, communitySearchBean.getObjectId() + "", communitySearchBean.getType());
            } else if (attachId == 3) {//添加关注
                ApiManager.addFollowers(this, HttpType.ADD_CONCERN, communitySearchBean.getUserId());
            } else if (attachId == 5) {//详情
                startRecipeInfo(communitySearchBean);
            }
            refreshListInfo(attachId);
        }
    }

    /**
     * For the "show_life" type the whole bean goes into the intent, so the bean type must be
     * Serializable or Parcelable. Every other type sends single fields, with the object id passed
     * both as a string under "id" and unchanged under "object_id".
     */
    private void startRecipeInfo(CommunitySearch.CommunitySearchBean communitySearchBean) {
        if (("show_life").equals(communitySearchBean.getType())) {
            Intent intent = new Intent(getActivity(), ShowLifeInfoActivity.class);
            intent.putExtra(SEARCH_BEAN,
                    communitySearchBean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), RecipeInfoActivity.class);
            intent.putExtra("id",
                    communitySearchBean.getObjectId() + "");
            intent.putExtra("logo",
                    communitySearchBean.getLogo());
            intent.putExtra("nick_name",
                    communitySearchBean.getNickName());
            intent.putExtra("update_time",
                    communitySearchBean.getUpdateTime());
            intent.putExtra("is_concerned",
                    communitySearchBean.getIsConcerned());
            intent.putExtra("object_id",
                    communitySearchBean.getObjectId());
            intent.putExtra("type",
                    communitySearchBean.getType());
            startActivity(intent);
        }
    }

    private void startCommentActivity(CommunitySearch.CommunitySearchBean communitySearchBean) {
        Intent intent = new Intent(getActivity(), CommentActivity.class);
        // These keys have the same values as the OBJECT_ID and TYPE constants.
        intent.putExtra("objectid", communitySearchBean.getObjectId());
        intent.putExtra("type", communitySearchBean.getType());
        startActivity(intent);
    }

    private void refreshListInfo(int attachId) {

    }

    /**
     * Posting puts the change on the view's message queue, so it runs on the UI thread after any
     * pending layout pass instead of immediately.
     */
    private void setRefreshing(final boolean b) {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(b);
            }
        });
    }

    private void registerMyTouchListener() {
        // MainActivity passes its touch events here; only ACTION_MOVE events are forwarded, and
        // only while is_scroll_move is false, so the list can follow drags that start outside it.
        MainActivity.MyTouchListener myTouchListener = new MainActivity.MyTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE && !is_scroll_move) {
                    lvDiscovery.dispatchTouchEvent(event);
                }

            }
        };
        ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);
    }

    /**
     * Keeps the footer reference and adds it only if the list already exists; initView calls this
     * after lvDiscovery is assigned.
     */
    public void setFooterView(View v) {
        this.footerView = v;
        if (lvDiscovery != null) {
            lvDiscovery.addFooterView(v);
        }
    }

    @Override
    protected void initData() {
        // First load of the feed, page 1.
        getCommunitySearch(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        removeFabView();
    }

    /**
     * Sends the list a synthetic ACTION_SCROLL event at (0,0), then hides the FAB with an
     * animation and the panel behind it, so each resume starts with that panel closed.
     */
    private void removeFabView() {
        lvDiscovery.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_SCROLL, 0, 0, 0));
        AnimationUtils.startAnimationOut(fabDiscovery, 0);
        rlRecipeShowAllBg.setVisibility(View.GONE);
        isCheckFab = false;
    }

    private void loadWebServiceApi(int currentPage) {
        Log.i("okhttpcallback","currentPage"+currentPage);
        ApiManager.communnitySearch(this, HttpType.COMMUNITY_SEARCH, currentPage);
    }

    /**
     * Has three outcomes: with network and no request in flight it records the page and sends the
     * request; with a request already in flight the call is dropped and the footer is removed;
     * without network the footer shows the load-failed text.
     */
    public void getCommunitySearch(int currentPage) {
        if (checkNetwork(true)) {
            if (!loading) {
                loading = true;
                mCurrentPage = currentPage;
                loadWebServiceApi(currentPage);
            } else {
                lvDiscovery.removeFooterView(footer);
            }
        } else {
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    /**
     * Builds four banner entries, all using the same picture, for when no real banner data is
     * available.
     */
    private List<Banner.DataBean> initTestBanner() {
        List<Banner.DataBean> testBanner = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Banner.DataBean bean = new Banner.DataBean();
            bean.setPic(url);
            testBanner.add(bean);
        }
        return testBanner;
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<Banner.DataBean> infos, View v) {
        cycleViewPager = (CycleViewPager) getChildFragmentManager().findFragmentById(v.findViewById(R.id.fragment_cycle_viewpager_content).getId());
        // The carousel actually used is the one held in MainActivity's mCycleViewPager field.
        cycleViewPager = ((MainActivity) getActivity()).mCycleViewPager;
        // Pads the slides for looping: the last picture goes first and the first goes last, so 4
        // banners give 6 views [b4,b1,b2,b3,b4,b1]. An empty infos list would fail at get(-1).
        imgBanner.add(ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getPic()));
        for (int i = 0; i < infos.size(); i++) {
            imgBanner.add(ViewFactory.getImageView(getActivity(), infos.get(i).getPic()));
        }
        imgBanner.add(ViewFactory.getImageView(getActivity(), infos.get(0).getPic()));
        // If MainActivity has no carousel, the image views are still built but nothing is shown.
        if (cycleViewPager != null) {
            cycleViewPager.setCycle(true);
            cycleViewPager.setData(imgBanner, infos, mAdCycleViewListener);
            cycleViewPager.setWheel(true);
            cycleViewPager.setTime(5000);
            cycleViewPager.setIndicatorCenter();
        }
    }

    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(Banner.DataBean info, int position, View imageView) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of 1 triggers a full refresh; the request code is not checked, and
        // ShowLifeActivity is the activity started for a result with code 1.
        if (resultCode == 1) {
            refreshApi();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_newcomer_area:
                Intent intent = new Intent(getActivity(), RecipeListActivity.class);
                intent.putExtra(TYPE, SWITCH_MODELCODE);
                startActivity(intent);
                break;
            case R.id.et_keyword:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.share_recipe://开心农场：有土地进我的农场，没有进加入农场
                // Only sends the land request; the choice between farm screens is made in onFinish
                // from the response code.
                ApiManager.getLandList(this, HttpType.GET_USER_LAND);
                break;
            case R.id.fab_discovery_btn:
                startActivity(new Intent(getActivity(), FunctionSelectActivity.class));
                break;
            case R.id.btn_activities_trailer://活动预告
                Intent activity_forecast_intent = new Intent(getActivity(), X5WebViewActivity.class);
                PreferenceUtil.getIntance(getActivity());
                // The saved token is appended to the page path, so the web page receives the
                // current login token.
                activity_forecast_intent.putExtra("url", "https://wx.portal.example/h5/activity/index/token/" + PreferenceUtil.getToken());
                activity_forecast_intent.putExtra("name","活动详情");
                startActivity(activity_forecast_intent);
                break;
            case R.id.btn_my_question://的客商城
                Intent dekeShoppingCityIntent = new Intent(getActivity(), X5WebViewActivity.class);
                dekeShoppingCityIntent.putExtra("url", "http://mall.portal.example/app/index.php?i=2&c=entry&m=ewei_shopv2&do=mobile&r=creditshop");
                dekeShoppingCityIntent.putExtra("name","的客商城");
                startActivity(dekeShoppingCityIntent);
                break;
            case R.id.tv_show_life://随手晒
                // Started for a result so that a returned result code of 1 refreshes the feed in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), ShowLifeActivity.class), 1);
                break;
            case R.id.tv_upload_recipe://发布食谱
                startActivity(new Intent(getActivity(), RecipeNoPublishListActivity.class));
                break;
            default:
                break;
        }
    }

    private void showFabView() {
        setCurrentTime();
        AnimationUtils.startAnimationIn(fabDiscovery, 0);
        rlRecipeShowAllBg.setVisibility(View.VISIBLE);
        isCheckFab = true;
    }

    private void setCurrentTime() {
        tvWeek.setText(TimeUtil.getWeek());
        tvYearMonth.setText(TimeUtil.getmMonth() + "/" + TimeUtil.getYear());
        tvDay.setText(TimeUtil.getDay());
    }

    /**
     * Appends a page and redraws. The footer is removed once the page reached is at least the
     * total, e.g. page 3 of 3. An empty page 1 shows the not-found text; an empty later page
     * changes nothing.
     */
    private void setListPage(List<CommunitySearch.CommunitySearchBean> resultlist, int totalPage, int currentPage) {
        if (resultlist != null && resultlist.size() > 0) {
            communitySearchList.addAll(resultlist);
            discoveryListAdapter.setList(communitySearchList, true, false);
            if (currentPage >= totalPage) {
                lvDiscovery.removeFooterView(footer);
            }
        } else {
            if (currentPage == 1) {
                footer.hideProgressBar();
                footer.setText(R.string.not_find_rsult);
            }
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        // Cleared before any other step so that calls made from inside this method, such as the
        // pending refresh, are not blocked.
        loading = false;
        // The response to an older search is discarded and page 1 is requested again; the spinner
        // stays on until that new response arrives.
        if (refreshPending && type == HttpType.COMMUNITY_SEARCH) {
            refreshPending = false;
            getCommunitySearch(1);
            return;
        }
        setRefreshing(false);
        Log.i("okhttpcallback","success="+success+",type="+type+",respond="+respond);
        if (success) {
            if (type == HttpType.COMMUNITY_SEARCH) {//搜索列表
                CommunitySearch communitySearch = parse(respond, CommunitySearch.class);
                if (communitySearch != null && communitySearch.getResultlist() != null) {
                   // Server values override local paging, so the next scroll-triggered request
                   // uses the returned pageno + 1.
                   totalPage = communitySearch.getTotalpage();
                    mCurrentPage=communitySearch.getPageno();
                    Log.i("okhttpcallback","totalPage"+totalPage+","+"currentPage"+mCurrentPage+",list"+communitySearch.getResultlist().size());
                    setListPage(communitySearch.getResultlist(), totalPage, mCurrentPage);
                } else {
                    // For this response code the saved token is replaced with "no_token" and the
                    // login screen starts in a cleared task, leaving no back stack to return to.
                    if (communitySearch != null && communitySearch.getCode().equals("1003")) {
                        NoRepeatToast.showToast(getActivity(), communitySearch.getMsg(), 0);
                        PreferenceUtil.saveToken("no_token");
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            } else if (type == HttpType.GET_USER_LAND) {
                Land land = parse(respond, Land.class);
                if (land != null) {
                    // Code "0000" opens the farm main screen, "0001" the enter-farm screen, and
                    // any other code shows the server message.
                    if (land.getCode().equals("0000")) {
                        startActivity(new Intent(getActivity(), FarmMainActivity.class));
                    } else if ("0001".equals(land.getCode())) {
                        startActivity(new Intent(getActivity(), FarmEnterActivity.class));
                    } else {
                        showToast(land.getMsg());
                    }
                }
            } else if (type == HttpType.COMMUNITY_FORWARD || type == HttpType.COMMUNITY_ADD_CONLLECT) {
                Request request = parse(respond, Request.class);
                if (request != null) {
                    if ("成功".equals(request.getMsg())) {
                    }
                }
            } else if (type == HttpType.BANNER) {//轮播
                loadBanner(respond);
            }
        } else {
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    /**
     * Gets either a fresh banner response or the cached string. An empty string builds the
     * fallback slides; a "0000" response with data is cached for offline use and shown, a "0000"
     * response without data shows the fallback, and other codes show the server message.
     */
    private void loadBanner(String respond) {
        if (respond.equals("")) {
            initBanner(initTestBanner(), vHead);
        }
        Banner banner = parse(respond, Banner.class);
        if (banner != null) {
            if (banner.getCode().equals("0000")) {
                if (banner.getData() != null) {
                    PreferenceUtil.saveBanner(respond);
                    initBanner(banner.getData(), vHead);
                } else {
                    initBanner(initTestBanner(), vHead);
                }
            } else {
                showToast(banner.getMsg());
            }
        }
    }

    @Override
    public void onCancel(String msg) {
        // Clears the in-flight flag so a later scroll or refresh can request again.
        loading = false;
    }

    @Override
    public void fabOnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True only when the last adapter position, footer included, is on screen; e.g. first 10,
        // visible 6, total 16 gives 10+6 == 16.
        boolean isFooterBottom = firstVisibleItem + visibleItemCount == totalItemCount;
        if (isFooterBottom) {
            is_move = true;
        } else {
            is_move = false;
        }
    }

    @Override
    public void fabOnScrollStateChanged(AbsListView view, int scrollState) {
        // Paging happens only when the list has stopped with its end visible, and only while pages
        // remain: at page 2 of 5 it requests page 3, at 5 of 5 it requests nothing.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && discoveryListAdapter != null && is_move) {
                is_scroll_move = true;
                if (mCurrentPage < totalPage) {
                    getCommunitySearch(mCurrentPage + 1);
                }
            }
        }
    }
}
