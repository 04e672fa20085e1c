/*
 * Runs a keyword search over community entries and shows the results as a paged ListView, with a
 * header of shortcut buttons, a status footer, pull-to-refresh and a floating button that toggles
 * a publish overlay. initUI wires the views and asks for page 1. getCommunitySearch sends a page
 * through loadWebServiceApi unless a search is already in flight, and onFinish parses the reply,
 * records currentPage and totalPage and appends rows with setListPage. Scrolling to the bottom
 * asks for currentPage+1, while pull-to-refresh and the keyboard search action clear the list and
 * ask for page 1 again. The loading flag and pendingPage are shared by these paths, so only one
 * search is outstanding at a time; a page-1 request made meanwhile is queued and replaces the
 * stale reply. Row taps come back from the adapter through loadItemRefresh as numeric action
 * codes.
 */
package com.dalmeria.app.duallife.activity.found;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.mine.MyQuestionListActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeNoPublishListActivity;
import com.dalmeria.app.duallife.adapter.DiscoveryListAdapter;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.AnimationUtils;
import com.dalmeria.app.duallife.util.TimeUtil;
import com.dalmeria.app.duallife.view.Footer4List;
import com.dalmeria.app.duallife.view.MyFloatingActionButton;
import com.dalmeria.app.duallife.widget.CycleViewPager;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：搜索界面
 */
public class SearchActivity extends BaseActivity implements
        View.OnClickListener, OKHttpCallback, MyFloatingActionButton.OnScrollListenerCallback {

    public static final int REQUEST_PREVIEW_CODE = 2;
    public static final String OBJECT_ID = "objectid";
    public static final String TYPE = "type";
    /**
     * Rows from every page loaded so far, in arrival order; cleared before each refresh or new
     * keyword search, and indexed by the positions that row clicks report.
     */
    private List<CommunitySearch.CommunitySearchBean> communitySearchList = new ArrayList();
    private TextView tvYearMonth;
    private TextView tvShowLife;
    private TextView tvUploadRecipe;
    private TextView tvDay;
    private TextView tvWeek;
    private List<ImageView> imgBanner = new ArrayList<ImageView>();
    private EditText ediKeyword;
    private ListView lvDiscovery;
    private MyFloatingActionButton fabDiscovery;
    /**
     * True while the publish overlay opened by the floating button is showing; each click on the
     * button flips it.
     */
    private boolean isCheckFab = false;

    private DiscoveryListAdapter discoveryListAdapter;
    private RelativeLayout rlRecipeShowAllBg;
    private CycleViewPager cycleViewPager;


    private String url = "https://assets.example/banner_default.jpg";
    private String recipe_url = "https://assets.example/recipe_default.jpg";
    /**
     * 加载动画控制
     */
    private boolean loading;
    /**
     * 当前页码
     */
    private int currentPage = 0;
    /**
     * Total page count from the last search reply; together with currentPage it decides whether
     * reaching the bottom asks for another page.
     */
    private int totalPage = 0;

    private ArrayList<String> recipeUrl = new ArrayList<>();
    private View footerView;

    /**
     * Set by fabOnScroll when the last row is visible, and read when scrolling stops.
     */
    private boolean is_move;
    private boolean is_scroll_move;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Keyword sent with every page request. It changes only when the keyboard search action fires,
     * so pull-to-refresh and later pages reuse the last submitted text, not whatever is typed now.
     */
    private String strKeyword="";
    private Footer4List footer;
    /**
     * 搜索进行中时排队等待的新搜索页码，0 表示没有
     */
    private int pendingPage = 0;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_discovery;
    }

    @Override
    protected void initBase() {

    }

    /**
     * Wires views and listeners, then requests page 1. The footer is attached before that first
     * request so getCommunitySearch can update its text or remove it.
     */
    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.search_recipe);
        ediKeyword = (EditText) findViewById(R.id.et_keyword);
        lvDiscovery = (ListView) findViewById(R.id.lv_discovery_list);
        fabDiscovery = (MyFloatingActionButton) findViewById(R.id.fab_discovery_btn);
        // getIntance is called ahead of the static getUserIsLimit query; the returned instance is
        // not kept. Limited users get no floating publish button.
        PreferenceUtil.getIntance(SearchActivity.this);
        if(PreferenceUtil.getUserIsLimit()) {
            fabDiscovery.setVisibility(View.GONE);
        }else {
            fabDiscovery.setVisibility(View.VISIBLE);
        }
        discoveryListAdapter = new DiscoveryListAdapter(this);
        tvYearMonth = (TextView) findViewById(R.id.tv_time_year_month);
        tvShowLife = (TextView) findViewById(R.id.tv_show_life);
        tvUploadRecipe = (TextView) findViewById(R.id.tv_upload_recipe);
        tvDay = (TextView) findViewById(R.id.tv_time_day);
        tvWeek = (TextView) findViewById(R.id.tv_time_week);
        rlRecipeShowAllBg = (RelativeLayout) findViewById(R.id.rl_recipe_show_all_bg);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        tvShowLife.setOnClickListener(this);
        tvUploadRecipe.setOnClickListener(this);
        // The discovery header's entries lead to the screens the onClick cases below open.
        View vHead = View.inflate(this, R.layout.layout_discovery_top, null);
        lvDiscovery.addHeaderView(vHead);
        vHead.findViewById(R.id.btn_newcomer_area).setOnClickListener(this);
        vHead.findViewById(R.id.btn_activities_trailer).setOnClickListener(this);
        vHead.findViewById(R.id.btn_my_question).setOnClickListener(this);
        ((TextView) vHead.findViewById(R.id.btn_my_question)).setText(R.string.my_question); // 这里打开我的提问，不是商城
        lvDiscovery.setAdapter(discoveryListAdapter);//请求数据，刷新数据
        fabDiscovery.attachToListView(lvDiscovery);//ListView滑动  动画跟随
        fabDiscovery.setOnScrollListenerCallback(SearchActivity.this);
        fabDiscovery.setOnClickListener(this);
        footer = new Footer4List(SearchActivity.this);
        // The footer is attached here because lvDiscovery is already assigned above.
        setFooterView(footer);
        setAdapterOnItemClickListener();
        setOnRefreshListener();
        swipeRefreshLayout.setRefreshing(false);
        getCommunitySearch(1);
    }
    /**
     * 下拉，刷新监听
     */
    private void setOnRefreshListener() {
        if (swipeRefreshLayout!=null){
            swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.green_nomal);
            swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Old rows are cleared and pushed to the adapter before page 1 is requested,
                    // so new results are not appended to the previous search. If a search is still
                    // in flight, page 1 is queued and the older reply dropped.
                    communitySearchList.clear();
                    discoveryListAdapter.setList(communitySearchList);
                    setRefreshing(true);
                    getCommunitySearch(1);
                }
            });
        }
        // The keyword listener is set here as well, so this method must run after ediKeyword is
        // bound.
        ediKeyword.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    hideInputMethod(ediKeyword);
                    communitySearchList.clear();
                    discoveryListAdapter.setList(communitySearchList);
                    // The keyword is captured only at this point and is sent for this page and all
                    // later ones.
                    strKeyword=ediKeyword.getText().toString();
                    getCommunitySearch(1);
                    return true;
                }
                // Returning false leaves other editor actions to default handling; true above
                // consumes the search action.
                return false;
            }
        });
    }

    /**
     * 评论、转发、关注、属性、收藏
     */
    private void setAdapterOnItemClickListener() {
        if (discoveryListAdapter!=null){
            // Rows report their bean, action code and position through view tags; the Integer tags
            // are unboxed below, so a row that omits one throws NullPointerException.
            discoveryListAdapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("okhttp",((CommunitySearch.CommunitySearchBean)view.getTag(R.id.attach_data)).getObjectId()
                            +","+((CommunitySearch.CommunitySearchBean)view.getTag(R.id.attach_data)).getType()
                            +","+view.getTag(R.id.attach_type));
                    loadItemRefresh((CommunitySearch.CommunitySearchBean) view.getTag(R.id.attach_data), ((Integer) view.getTag(R.id.attach_type)), (Integer) view.getTag(R.id.attach_position));
                }
            });
        }

    }

    /**
     * Dispatches a row action by code: 0 and 10 forward and undo a forward, 2 and 12 collect and
     * undo a collect, 1 opens comments, 3 follows the author and 5 opens the detail screen. Other
     * codes and a null bean do nothing. position must index communitySearchList, or get throws
     * IndexOutOfBoundsException.
     */
    private void loadItemRefresh(CommunitySearch.CommunitySearchBean dataBean, int action, int position) {
        if (dataBean != null) {
            /**转发请求*/
            if (action==0){//转发
                    // The count is changed locally before the request is sent; onFinish leaves it
                    // as it is whatever the server replies.
                    communitySearchList.get(position).setForwardCount(communitySearchList.get(position).getForwardCount()+1);
                    ApiManager.communnityForward(SearchActivity.this, HttpType.COMMUNITY_FORWARD,dataBean.getObjectId(),dataBean.getType());
            }else if (action==10){//取消转发
                communitySearchList.get(position).setForwardCount(communitySearchList.get(position).getForwardCount()-1);
                // The cancel calls pass objectId as a String, while the forward and collect calls
                // pass it unconverted.
                ApiManager.deletePublish(SearchActivity.this, HttpType.CANCEL_FORWARD,dataBean.getObjectId()+"",dataBean.getType());
            }else if (action==1) {
                startCommentActivity(dataBean);
            } else if (action==2) {/**收藏请求*/
                  communitySearchList.get(position).setConllectCount(communitySearchList.get(position).getConllectCount()+1);
                  ApiManager.communnityConllect(SearchActivity.this, HttpType.COMMUNITY_ADD_CONLLECT,dataBean.getObjectId(),dataBean.getType());
            } else if (action==12) {//取消收藏
                communitySearchList.get(position).setConllectCount(communitySearchList.get(position).getConllectCount()-1);
                ApiManager.cancelConllect(SearchActivity.this, HttpType.DELETE_CONLLECT,dataBean.getObjectId()+"",dataBean.getType());

            } else if(action==3){//添加关注
                    // Following changes no local count.
                    ApiManager.addFollowers(SearchActivity.this, HttpType.ADD_CONCERN,dataBean.getUserId());
            }else if (action==5) {//各种跳转(发布的食谱、秀生活)
                      startRecipeInfo(dataBean);
            }

        }
    }
    /**
     * 启动评论
     *
     * @param dataBean
     */
    private void startCommentActivity(CommunitySearch.CommunitySearchBean dataBean) {
        // The id and type travel under the public OBJECT_ID and TYPE keys.
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra(OBJECT_ID, dataBean.getObjectId());
        intent.putExtra(TYPE, dataBean.getType());
        startActivity(intent);
    }


    /**
     * 启动菜谱预览页、秀生活
     *
     * @param dataBean
     */
    private void startRecipeInfo(CommunitySearch.CommunitySearchBean dataBean) {
        // Type "show_life" gets the whole bean as one extra; every other type goes to the recipe
        // screen with its fields copied out one by one.
        if ("show_life".equals(dataBean.getType())){
            Intent intent = new Intent(this, ShowLifeInfoActivity.class);
            intent.putExtra("searchBean", dataBean);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, RecipeInfoActivity.class);
            // The object id is sent twice: as a String under "id" and unconverted under
            // "object_id".
            intent.putExtra("id", "" + dataBean.getObjectId());
            intent.putExtra("logo", dataBean.getLogo());
            intent.putExtra("nick_name", dataBean.getNickName());
            intent.putExtra("update_time", dataBean.getUpdateTime());
            intent.putExtra("is_concerned", dataBean.getIsConcerned());
            intent.putExtra("object_id", dataBean.getObjectId());
            intent.putExtra("type", dataBean.getType());
            startActivity(intent);
        }

    }

    /**
     * 设置刷新
     *
     * @param refreshing
     */
    private void setRefreshing(final boolean refreshing) {
        // Posting runs the change on the UI thread through the view's message queue; onRefresh and
        // onFinish both go through here.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * 底部
     *
     * @param footerView
     */
    public void setFooterView(View footerView) {
        // Here the same object as footer; it is attached only when the list already exists.
        this.footerView = footerView;
        if (lvDiscovery != null)
            lvDiscovery.addFooterView(footerView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends one page for the current keyword; callers set loading first, and the reply arrives in
     * onFinish.
     */
    private void loadWebServiceApi(int pageNo) {
        Log.i("okhttpcallback","currentPage"+pageNo);
       ApiManager.communnitySearch(this,HttpType.COMMUNITY_SEARCH,strKeyword,pageNo);
    }

    /**搜索*/
    private void getCommunitySearch(int pageNo) {
        // A footer removed after the last page, or by a skipped request, is put back for a fresh
        // search so it can show progress again.
        if (pageNo == 1 && lvDiscovery.getFooterViewsCount() == 0) {
            lvDiscovery.addFooterView(footer);
        }
        if (checkNetwork(true)) {
            // 要加载数据
            if (!loading) {
                // The flag blocks any other search until onFinish or onCancel clears it; a queued
                // page is dropped because this request supersedes it.
                loading = true;
                pendingPage = 0;
                loadWebServiceApi(pageNo);
            } else if (pageNo == 1) {
                // A new search waits for the one in flight, whose response is then discarded.
                pendingPage = pageNo;
            } else { // 不加载数据，则去掉底部布局，显示最后以行
                // A next-page request during a search is not queued; the footer is removed
                // instead, and a later stop at the bottom asks again.
                lvDiscovery.removeFooterView(footer);
            }
        } else {
            // Without network nothing is sent and loading is left unchanged.
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = null;
        switch (v.getId()) {
            //点击食迹
            case R.id.btn_activities_trailer:
                intent = new Intent(this, ActivitiesTrailerActivity.class);
                startActivity(intent);
                break;
            //点击我的提问
            case R.id.btn_my_question:
                intent = new Intent(this, MyQuestionListActivity.class);
                startActivity(intent);
                break;
            //点击新手专区
            case R.id.btn_newcomer_area:
                intent = new Intent(this, NewcomerAreaActivity.class);
                startActivity(intent);
                break;
            //点击页面右侧快速发布菜品
            case R.id.fab_discovery_btn:
                // Closing the overlay feeds the list a synthetic ACTION_SCROLL event before
                // animating the button out.
                if (isCheckFab) {
                    long now = SystemClock.uptimeMillis();
                    MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 0, 0, 0);
                    lvDiscovery.dispatchTouchEvent(event);
                    AnimationUtils.startAnimationOut(fabDiscovery, 0);
                    rlRecipeShowAllBg.setVisibility(View.GONE);
                    isCheckFab = false;
                } else {
                    // The date labels are refreshed each time the overlay opens.
                    setCurrentTime();
                    AnimationUtils.startAnimationIn(fabDiscovery, 0);
                    rlRecipeShowAllBg.setVisibility(View.VISIBLE);
                    isCheckFab = true;
                }
                break;
            //点击立即发布菜品和点击秀生活
            case R.id.tv_upload_recipe:
                intent = new Intent(this, RecipeNoPublishListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_show_life:
                intent = new Intent(this, ShowLifeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置当前时间
     */
    private void setCurrentTime() {
        tvWeek.setText(TimeUtil.getWeek());
        // Shown as month/year.
        tvYearMonth.setText(TimeUtil.getmMonth() + "/" + TimeUtil.getYear());
        tvDay.setText(TimeUtil.getDay());


    }
    /**
     * 分页加载数据
     *
     * @param pageCount
     * @param pageNo
     */

    private void setListPage(List<CommunitySearch.CommunitySearchBean> dataBeanList, int pageCount, int pageNo) {
        // Pages are appended, never replaced; clearing happens only in the refresh and search
        // paths. Example: with pageCount 3, page 3 arriving removes the footer since 3 >= 3, while
        // an empty page 1 shows the not-found text.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            communitySearchList.addAll(dataBeanList);
            discoveryListAdapter.setList(communitySearchList, true, false);
            if (pageNo >= pageCount) {
                lvDiscovery.removeFooterView(footer);
            }
        } else if (pageNo == 1) {
            footer.hideProgressBar();
            footer.setText(R.string.not_find_rsult);
        }
    }

    /**
     * 网络框架回调
     *
     * @param success
     * @param type
     * @param respond
     */
    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        // A search response superseded by a newer search is discarded and the queued search is
        // sent instead.
        if (HttpType.COMMUNITY_SEARCH == type && pendingPage > 0) {
            // The queued page is cleared before it is sent, and loading stays true because another
            // search is now outstanding.
            int page = pendingPage;
            pendingPage = 0;
            loadWebServiceApi(page);
            return;
        }
        // Otherwise the loading flag and the refresh spinner are reset first, for every response
        // type and for failures too. Otherwise a later page or pull-to-refresh request would be
        // blocked.
        loading = false;
        setRefreshing(false);
        Log.i("okhttpcallback","success="+success+",type="+type+",respond="+respond);
        if (success){
           if (HttpType.COMMUNITY_SEARCH== type){
               // A null parse result is skipped, leaving the list and page counters untouched.
               CommunitySearch communitySearch = (CommunitySearch)parse(respond, CommunitySearch.class);
               if (communitySearch!=null){
                   totalPage=communitySearch.getTotalpage();
                   // currentPage follows the page number the server reports, not the one that was
                   // requested.
                   currentPage=communitySearch.getPageno();
                   // The server's no-records message sets the not-found text; any result list is
                   // still appended afterwards.
                   if (communitySearch.getMsg().equals("暂无记录")){/**没有结果显示*/
                       footer.hideProgressBar();
                       footer.setText(R.string.not_find_rsult);
                   }
                   if (communitySearch.getResultlist()!=null)
                   setListPage(communitySearch.getResultlist(),totalPage,currentPage);
               }
           }else if (HttpType.COMMUNITY_FORWARD==type||HttpType.COMMUNITY_ADD_CONLLECT==type){
               // Forward and collect replies are parsed but change nothing on screen.
               Request request = (Request) parse(respond, Request.class);
               if (request!=null){
                   if ("成功".equals(request.getMsg())){

                   }

               }
           /**请求轮播图数据response*/
           }else if (HttpType.BANNER==type){

           }

        }else {
            // Every failed reply, whatever its type, replaces the footer text with the load-failed
            // message.
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    /**
     * 请求取消
     *
     * @param url
     */
    @Override
    public void onCancel(String url) {
        // pendingPage is left alone here; the next request that is actually sent clears it.
        loading = false;
    }

    @Override
    public void fabOnScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last row is on screen. Example: first 6, visible 4, total 10 gives 6 + 4 =
        // 10, so true.
        is_move = (firstVisibleItem + visibleItemCount == totalItemCount);
    }

    @Override
    public void fabOnScrollStateChanged(AbsListView absListView, int scrollState) {
        // Paging starts only once scrolling has stopped at the bottom.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && discoveryListAdapter != null && is_move) {

            is_scroll_move = true;
            // Example: currentPage 2 and totalPage 3 request page 3; at currentPage 3 nothing is
            // sent.
            if (currentPage < totalPage) {
                getCommunitySearch(currentPage+1);
            }
        }
    }
}
