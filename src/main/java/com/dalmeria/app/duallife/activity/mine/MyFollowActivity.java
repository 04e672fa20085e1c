/*
 * Shows the users the current user follows, in a paged list of ten per request, and opens a user's
 * page when a row is tapped. Every onResume empties the list and requests page 1, so the list is
 * rebuilt each time the screen returns. Responses reach onFinish, which copies paging numbers and
 * appends rows; scrolling to the last row and stopping requests the next page while currentPage is
 * below totalPage. The loading flag holds back new requests until a response arrives.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.user.UserCenterActivity;
import com.dalmeria.app.duallife.adapter.MyFollowListAdapter;
import com.dalmeria.app.duallife.entity.Followers;
import com.dalmeria.app.duallife.entity.Followers.FollowersList;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.Footer4List;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注界面
 */
public class MyFollowActivity extends BaseActivity implements OKHttpCallback{

    /**
     * Intent extra key carrying the tapped row to UserCenterActivity.
     */
    public static final String FOLLOWERS_LIST = "followersList";
    private ListView lvFollowList;
    private MyFollowListAdapter myFollowListAdapter;
    private Footer4List footer;
    private int currentPage = 0;
    private int totalPage = 0;
    private boolean loading;
    /**
     * is_move is true while the last row is visible; onScroll sets it and the idle-scroll check
     * reads it.
     */
    private boolean is_move, is_scroll_move;//是否拉到列表低部

    private View footerView;

    /**
     * Rows from every loaded page in order, handed to the adapter after each page.
     */
    private List<FollowersList> followersLists;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_follow );
        setLeftBtn(0, R.mipmap.back_nomal);
        // Created here because onResume, which runs after initUI, clears it before each reload.
        followersLists = new ArrayList<>();
        lvFollowList = (ListView) findViewById(R.id.lv_follow_list);
        myFollowListAdapter = new MyFollowListAdapter(this);
        lvFollowList.setAdapter(myFollowListAdapter);
        lvFollowList.setOnScrollListener(scrollListener);
        footer = new Footer4List(this);
        setFooterView(footer);
        setAdapterOnItemClickListener();
    }

    @Override
    protected void initBase() {
    }
    @Override
    protected void onResume() {
        super.onResume();
        followersLists.clear();
        myFollowListAdapter.notifyDataSetChanged();
        getFollowList(1);
    }
    private void setAdapterOnItemClickListener() {
        myFollowListAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadItemRefresh((FollowersList) v.getTag(R.id.attach_data));
            }
        });
    }

    /**
     * Opens the tapped user's page with the row object and isConcerned set to 1 for every row; a
     * null row does nothing.
     */
    private void loadItemRefresh(FollowersList followersList) {
        if (null != followersList) {
            Intent intent = new Intent(this,UserCenterActivity.class);
            intent.putExtra(FOLLOWERS_LIST, followersList);
            intent.putExtra("isConcerned", 1);
            startActivity(intent);
        }
    }
    public void setFooterView(View v) {
        footerView = v;
        if (null != lvFollowList)
            lvFollowList.addFooterView(v);
    }
    /**
     * Paging trigger: onScroll records whether the bottom is reached, and a stop there requests
     * the next page.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            Log.i("okhttpcallback", "走了这里" + 1);
            if (scrollState == SCROLL_STATE_IDLE && scrollState == SCROLL_STATE_IDLE) {
                if (null != myFollowListAdapter && is_move) {
                    is_scroll_move = true;
                    if (currentPage < totalPage)
                        getFollowList(currentPage + 1);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Example: first visible 8 plus 4 visible equals 12 total items, so the bottom is
            // reached.
            is_move = ((firstVisibleItem + visibleItemCount) == totalItemCount);
        }
    };
    /**
     * Sends a request only with network and no request running; otherwise it changes only the
     * footer.
     */
    private void getFollowList(int page) {
        if (checkNetwork(true)) {
            if (!loading) {
                loading = true;
                loadFollowListApi(page);
            } else {
                lvFollowList.removeFooterView(footer);
            }
        } else {
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }
    private void loadFollowListApi(int page) {
        // Page size is fixed at 10 items per request.
        ApiManager.getFollowersList(MyFollowActivity.this, HttpType.GET_CONCERN_LIST, page, 10);
    }
    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        loading = false;
        Log.i("okhttpcallback", "success=" + success + "  type=" + type + "   respone = " + respone);
        if (type == HttpType.GET_CONCERN_LIST) {
            Followers followers = parse(respone, Followers.class);
            if (null != followers) {
                totalPage = followers.getTotalpage();
                currentPage = followers.getPageno();
                // "0001" changes only the footer text; a result list in the same reply is still
                // appended.
                if (followers.getCode().equals("0001")) {//没有信息
                    footer.hideProgressBar();
                    footer.setText(R.string.not_find_rsult);
                }
                if (null != followers.getResultlist())
                    setListPage(followers.getResultlist(), totalPage, currentPage);
            }
        }
    }
    /**
     * Appends a non-empty page and removes the footer once pageNo reaches totalPage; an empty
     * first page shows the not-found text.
     */
    private void setListPage(List<FollowersList> list, int totalPage, int pageNo) {
        if (null != list && list.size() > 0) {
            followersLists.addAll(list);
            myFollowListAdapter.setList(followersLists);
            if (pageNo >= totalPage) {
                lvFollowList.removeFooterView(footer);
            }
        } else if (pageNo == 1) {
            footer.hideProgressBar();
            footer.setText(R.string.not_find_rsult);
        }
    }
    @Override
    public void onCancel(String tag) {

    }
}
