/*
 * Shows a paged, searchable list of newcomer posts, three items per request. Page 1 loads with an
 * empty keyword at start. Later pages load when scrolling stops with the last row in view and the
 * server reports more pages. A search clears the list and sends page 1 with the new keyword;
 * replies to requests sent before the search are dropped using the pending and stale counters. Row
 * buttons forward, open comments, or collect, depending on a type tag the adapter sets on the
 * view.
 */
package com.dalmeria.app.duallife.activity.found;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.NewcomerAreaListAdapter;
import com.dalmeria.app.duallife.entity.NewComerArea;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.Footer4List;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途: 新手区
 */

public class NewcomerAreaActivity extends BaseActivity implements View.OnClickListener,OKHttpCallback{
    private ListView newcomerAreaListView;
    private NewcomerAreaListAdapter newcomerAreaListAdapter;
    private List<NewComerArea.NewcomerList> newcomerLists;
    private EditText ediSearch;
    private View footerView;
    /**
     * Both come from the last accepted reply, and the next page is requested only while
     * currentPage < totalPage.
     */
    private int currentPage =0,totalPage =0;
    /**
     * Holds the keyword of the last request, so scrolling loads later pages for the same search.
     */
    private String strSearch = "";
    private Footer4List footer;
    /**
     * True when the last adapter row, footer included, is visible.
     */
    private boolean is_move;
    private boolean is_scroll_move;
    /**
     * Blocks a second scroll-triggered page load until a reply arrives. A search does not check or
     * set it.
     */
    private boolean loading;
    /**
     * Page requests sent and not yet answered, and how many of those belong to an earlier keyword
     * and must be ignored when they arrive.
     */
    private int pendingReplies;
    private int staleReplies;
    /**
     * These keys match the extras that CommentActivity reads in initBase.
     */
    public static final String OBJECT_ID = "objectid";
    public static final String TYPE = "type";
    @Override
    protected void initBase() {

    }

    @Override
    protected void initUI() {
        setTitleText(R.string.newcomer_area);
        setLeftBtn(0,R.mipmap.btn_back);
        newcomerLists = new ArrayList<>();
        newcomerAreaListView = (ListView) findViewById(R.id.lv_newcomer_area_list);
        newcomerAreaListAdapter = new NewcomerAreaListAdapter(this);
        newcomerAreaListView.setAdapter(newcomerAreaListAdapter);
        newcomerAreaListView.setOnScrollListener(scrollListener);
        ediSearch = (EditText) findViewById(R.id.et_keyword);
        footer = new Footer4List(this);
        //设置footerView
        setFooterView(footer);
        //分页显示列表
        getNewcomerAreaList(1,strSearch);
        //设置搜索监听器
        setSearch();
        //设置列表点击监听器
        setAdapterOnItemClickListener();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_newcomer_area;
    }

    //设置列表点击监听器
    private void setAdapterOnItemClickListener(){
        if(newcomerAreaListAdapter!=null){
            newcomerAreaListAdapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewComerArea.NewcomerList newcomerList =  (NewComerArea.NewcomerList) v.getTag(R.id.attach_data);
                    int tag = 0;
                    // The adapter tags which button was tapped: 0 forward, 1 comments, 2 collect.
                    // Other values do nothing in loadItemRefresh.
                    tag = (Integer)v.getTag(R.id.attach_type);
                    Log.i("okhttp",""+newcomerList.getObjectId());
                    loadItemRefresh(newcomerList,tag);
                }
            });
        }
    }
    //定制化刷新内容
    private void loadItemRefresh(NewComerArea.NewcomerList newcomerList,int type){
        if(newcomerList!= null){
            if(type==0){
                // The reply to this request arrives in onFinish, which only resets the loading
                // flag for this type.
                ApiManager.communnityForward(this,HttpType.COMMUNITY_FORWARD,newcomerList.getObjectId(), "new_hand");
            }else if(type ==1){
                Intent intent = new Intent(this,CommentActivity.class);
                intent.putExtra(OBJECT_ID,newcomerList.getObjectId());
                intent.putExtra(TYPE,"new_hand");
                startActivity(intent);
            }else if(type ==2){
                ApiManager.communnityConllect(this,HttpType.COMMUNITY_ADD_CONLLECT,newcomerList.getObjectId(), "new_hand");
            }
        }
    }
    //设置搜索监听器
    private void setSearch(){
        ediSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so the keyboard's default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInputMethod(ediSearch);
                    newcomerLists.clear();
                    newcomerAreaListAdapter.setList(newcomerLists);
                    footer.hideProgressBar();
                    // The not-found text is set ahead of time. It stays visible if the new search
                    // returns nothing, because the footer is only removed when rows arrive.
                    footer.setText(R.string.not_find_rsult);
                    // For example, with two page requests unanswered, staleReplies becomes 2 and
                    // the next two list replies are dropped unread. Then the reply to this search
                    // is the one shown.
                    staleReplies = pendingReplies;
                    // This calls the API directly, so it bypasses the loading guard and the
                    // network check.
                    loadNewComerAreaListApi(1,ediSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (newcomerAreaListView != null) {
            newcomerAreaListView.addFooterView(footerView);
        }
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            Log.i("okhttpcallback", "走了这里1");
            ListViewLoad(scrollState);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, with first visible 5, visible count 4 and total 9, the sum 9 equals the
            // total, so the bottom is reached.
            is_move = firstVisibleItem + visibleItemCount == totalItemCount ? true : false;
        }
    };
    private void ListViewLoad(int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (newcomerAreaListAdapter != null && is_move) {
                is_scroll_move = true;
                // For example, with page 2 of 3 shown, this requests page 3; at 3 of 3 nothing is
                // sent.
                if (currentPage < totalPage) {
                    getNewcomerAreaList(currentPage+1,strSearch);
                }
            }
        }
    }
    //加载新手列表
    private void getNewcomerAreaList(int currentPage,String strSearch) {
        if (checkNetwork(true)) {
            if (!loading) {
                loading = true;
                loadNewComerAreaListApi(currentPage, strSearch);
            }else{
                // While a request is in flight, a scroll to the bottom removes the footer instead
                // of queuing another load.
                newcomerAreaListView.removeFooterView(footer);

            }
        } else {
            // With no network, no request is sent and the footer shows a load-failed message.
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }
    private void loadNewComerAreaListApi(int currentPage,String strSerch){
        this.strSearch = strSerch;
        // Every list request is counted, so a later search can mark the unanswered ones stale.
        pendingReplies++;
        // The last argument is the page size: three items per page.
        ApiManager.getNewComerAreaList(this, HttpType.GET_NEW_COMER_AREA,strSerch,currentPage,3);
    }

    private void setListPage(List<NewComerArea.NewcomerList> data, int totalPage, int currentPage) {
        // An empty page clears every row, including rows from earlier pages.
        if (data.size() == 0) {
            newcomerLists.clear();
            newcomerAreaListAdapter.setList(newcomerLists);
        }
        if (data != null && data.size() > 0) {
            newcomerLists.addAll(data);
            newcomerAreaListAdapter.setList(newcomerLists);
            // Reaching the last page removes the loading footer, so no further scroll loads are
            // shown.
            if(currentPage >= totalPage){
                newcomerAreaListView.removeFooterView(footer);
            }
        }else{
            // An empty first page shows the not-found text; an empty later page changes nothing
            // else.
            if (currentPage == 1) {
                footer.hideProgressBar();
                footer.setText(R.string.not_find_rsult);
            }
        }

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id){
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        // This runs for every reply type, so a forward or collect reply also unblocks scroll
        // loading.
        loading = false;
        if(type == HttpType.GET_NEW_COMER_AREA){
            // The guard keeps the counter from going below zero when replies outnumber the counted
            // requests.
            if (pendingReplies > 0) {
                pendingReplies--;
            }
            // A stale reply is dropped before parsing, so it cannot overwrite the page numbers or
            // the rows of the current search.
            if (staleReplies > 0) {
                staleReplies--;
                return;
            }
            Log.i("okhttpcallback","success="+success+"  type="+type+"   respone = "+respond);
            NewComerArea data = (NewComerArea) parse(respond,NewComerArea.class);
            if(data!=null&&data.getResultlist()!=null){
                // The page numbers come from the server, not from the page that was asked for, and
                // they drive the next scroll load.
                totalPage = data.getTotalpage();
                currentPage = data.getPageno();
                Log.i("okhttpcallback","totalPage"+totalPage+",currentPage"+currentPage+",list"+data.getResultlist().size());
                setListPage(data.getResultlist(), totalPage, currentPage);
            }
        }

    }

    @Override
    public void onCancel(String s) {
    }
}
