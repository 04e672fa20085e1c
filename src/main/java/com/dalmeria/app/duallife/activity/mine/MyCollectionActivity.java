/*
 * Shows the signed-in user's collected posts in a paged list and lets each row forward, comment
 * on, collect, follow, open or remove an item. Pages of ten are requested through ApiManager with
 * this activity as callback, and onFinish appends each page to collectionList, which the adapter
 * displays. Scrolling to the last row and stopping asks for the next page while currentPage is
 * below totalPage, and the loading flag holds back new list requests until a response arrives. Row
 * clicks arrive as an action code and position, and removal waits for a dialog whose handler sends
 * the delete request.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.found.CommentActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.adapter.DiscoveryListAdapter;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.CommunitySearch.CommunitySearchBean;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.Footer4List;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏界面
 */
public class MyCollectionActivity extends BaseActivity implements OKHttpCallback {

    private ListView lvCollection;
    private DiscoveryListAdapter collectionListAdapater;

    private View footerView;

    /**
     * Footer under the list that shows progress or status text; it is taken off when the last page
     * is in or when a list request is already running.
     */
    private Footer4List footer;
    /**
     * currentPage and totalPage are overwritten from each list response, and the next page is only
     * requested while currentPage is below totalPage.
     */
    private int currentPage = 0;
    private int totalPage = 0;
    /**
     * Every loaded page is appended here in order; the adapter is given this same list, and row
     * positions from clicks index into it.
     */
    private List<CommunitySearchBean> collectionList = new ArrayList<CommunitySearchBean>();
    //标记图片url
    private ArrayList<String> recipeUrl = new ArrayList<>();
    /**
     * Picture shown by the viewer when a "show_life" item has no picture of its own.
     */
    private String recipe_url = "https://images.example/recipe_default.jpg";
    /**
     * Set before a list request and cleared at the top of every onFinish, whatever request type
     * answered.
     */
    private boolean loading;
    /**
     * is_move is true while the last row is visible; onScroll sets it and the idle-scroll check
     * reads it.
     */
    private boolean is_move, is_scroll_move;//是否拉到列表低部
    /**
     * Item waiting for the removal dialog; set by a type 4 click and read by the handler.
     */
    private CommunitySearchBean communitySearchBean;

    /**
     * Intent extra keys that CommentActivity is started with.
     */
    public static final String OBJECT_ID = "objectid";
    public static final String TYPE = "type";

    public static final int REQUEST_PREVIEW_CODE = 0X002;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_collection);
        setLeftBtn(0,
                R.mipmap.btn_back);
        lvCollection = (ListView) findViewById(R.id.lv_collection_list);
        collectionListAdapater = new DiscoveryListAdapter(this);
        lvCollection.setAdapter(collectionListAdapater);
        lvCollection.setOnScrollListener(scrollListener);
        footer = new Footer4List(this);
        setFooterView(footer);
        // The first page is requested here, once, when the screen is built.
        getCollectionList(1);
        setAdapterOnItemClickListener();
    }

    @Override
    protected void initBase() {
    }

    private void setAdapterOnItemClickListener() {
        if (null != collectionListAdapater) {
            collectionListAdapater.setOnItemClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {//type (0：转发  1：评论  2：收藏  3：关注  4：移除  5：查看帖子),
                    Log.i("okhttp",((CommunitySearchBean) v.getTag(R.id.attach_data)).getObjectId()+","+((CommunitySearchBean) v.getTag(R.id.attach_data)).getType()+","+v.getTag(R.id.attach_type));
                    // The item, action code and row position come from the clicked view's tags;
                    // the two Integer tags are unboxed, so a missing one throws a
                    // NullPointerException.
                    loadItemRefresh((CommunitySearchBean) v.getTag(R.id.attach_data), (Integer) v.getTag(R.id.attach_type), (Integer) v.getTag(R.id.attach_position));

                }
            });
        }
    }


    /**
     * Dispatches on the action code: 0 and 10 raise or lower the forward count and call forward or
     * cancel, 2 and 12 do the same for the collect count, 1 opens comments, 3 follows the author,
     * 5 opens the item and 4 asks before removing it. positon must be a valid index into
     * collectionList.
     */
    private void loadItemRefresh(CommunitySearchBean bean, int type, int positon) {
        if (null != bean) {
            if (type == 0) {
                // The count changes locally right away; onFinish has no branch for the forward
                // response, so it is never adjusted from the result.
                collectionList.get(positon).setForwardCount(collectionList.get(positon).getForwardCount() + 1);
                ApiManager.communnityForward(this,
                        HttpType.COMMUNITY_FORWARD, bean.getObjectId(),
                        bean.getType());
            } else if (type == 10) {
                collectionList.get(positon).setForwardCount(collectionList.get(positon).getForwardCount() - 1);
                ApiManager.deletePublish(this,
                        HttpType.CANCEL_FORWARD, bean.getObjectId() + "",
                        bean.getType());
            } else if (type == 1) {
                startCommentActivity(bean);
            } else if (type == 2) {
                collectionList.get(positon).setConllectCount(collectionList.get(positon).getConllectCount() + 1);
                ApiManager.communnityConllect(this,
                        HttpType.COMMUNITY_ADD_CONLLECT, bean.getObjectId(),
                        bean.getType());
            } else if (type == 12) {


                // This uses the same DELETE_CONLLECT type as removal, so a "0000" reply here also
                // clears and reloads the whole list.
                collectionList.get(positon).setConllectCount(collectionList.get(positon).getConllectCount() - 1);
                ApiManager.cancelConllect(this,
                        HttpType.DELETE_CONLLECT, bean.getObjectId() + "",
                        bean.getType());
            } else if (type == 3) {
                ApiManager.addFollowers(MyCollectionActivity.this,
                        HttpType.ADD_CONCERN, bean.getUserId());
            } else if (type == 5) {
                startRecipeInfo(bean);
            } else if (type == 4) {
                communitySearchBean = bean;
                // The request is not sent here; the handler sends it when the dialog posts message
                // 0.
                showNomalDialog(R.string.is_cancel_collection, handler);
            }
        }
    }

    private void startCommentActivity(CommunitySearchBean bean) {//跳转到评论
        Intent commentIntent = new Intent(this, CommentActivity.class);
        commentIntent.putExtra(OBJECT_ID, bean.getObjectId());
        commentIntent.putExtra(TYPE, bean.getType());
        startActivity(commentIntent);
    }

    private void startRecipeInfo(CommunitySearchBean searchBean) {
        if ("show_life".equals(searchBean.getType())) {
            // The reused URL list is cleared so the viewer gets exactly one picture.
            recipeUrl.clear();
            //显示大图
            if (searchBean.getPic() == null || "".equals(searchBean.getPic())) {
                recipeUrl.add(recipe_url);
            } else {
                recipeUrl.add(searchBean.getPic());
            }
            // One-item list opened at position 0, without a download button.
            ImagePagerActivity.startActivity(MyCollectionActivity.this, new PictureConfig.Builder()
                    .setListData(recipeUrl)
                    .setPosition(0)
                    .setDownloadPath("pictureviewer")
                    .needDownload(false)
                    .setPlacrHolder(R.mipmap.default_error)
                    .build());
        } else {
            Intent intent = new Intent(MyCollectionActivity.this, RecipeInfoActivity.class);
            // "id" receives the object id as a String, while "object_id" receives it unconverted.
            intent.putExtra("id", searchBean.getObjectId() + "");
            intent.putExtra("logo", searchBean.getLogo());
            intent.putExtra("nick_name", searchBean.getNickName());
            intent.putExtra("update_time", searchBean.getUpdateTime());
            intent.putExtra("is_concerned", searchBean.getIsConcerned());
            intent.putExtra("object_id", searchBean.getObjectId());
            intent.putExtra("type", searchBean.getType());
            startActivity(intent);
        }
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
                if (null != collectionListAdapater && is_move) {
                    is_scroll_move = true;
                    // For example, after page 2 of 3 the next call asks for page 3; after page 3
                    // of 3 nothing is requested.
                    if (currentPage < totalPage)
                        getCollectionList(currentPage + 1);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Example: first visible 5 plus 5 visible rows equals 10 total items, so the last row
            // is on screen.
            is_move = ((firstVisibleItem + visibleItemCount) == totalItemCount);
        }
    };

    /**
     * Sends a list request only when the network check passes and no list request is running;
     * otherwise it changes only the footer.
     */
    private void getCollectionList(int page) {
        if (checkNetwork(true)) {
            if (!loading) {
                loading = true;
                loadCollectionListApi(page);
            } else {
                // A request is already running, so this call only removes the footer.
                lvCollection.removeFooterView(footer);
            }
        } else {
            // No network: the footer stops its spinner and shows the load-failed text.
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }

    private void loadCollectionListApi(int page) {
        // Page size is fixed at 10 items per request.
        ApiManager.getConllectList(MyCollectionActivity.this, HttpType.GET_CONLLECT_LIST, page, 10);
    }

    /**
     * Adds the footer only when the ListView exists, which initUI ensures by calling this after
     * findViewById.
     */
    public void setFooterView(View v) {
        footerView = v;
        if (null != lvCollection) {
            lvCollection.addFooterView(v);
        }
    }

    /**
     * Appends a non-empty page and drops the footer once pageNo reaches totalPage; an empty first
     * page shows the not-found text instead.
     */
    private void setListPage(List<CommunitySearchBean> list, int totalPage, int pageNo) {
        if (null != list && list.size() > 0) {
            collectionList.addAll(list);
            collectionListAdapater.setList(collectionList, false, true);
            // For example, pageNo 3 with totalPage 3 removes the footer since there is nothing
            // more to load.
            if (pageNo >= totalPage) {
                lvCollection.removeFooterView(footer);
            }
        } else if (pageNo == 1) {
            footer.hideProgressBar();
            footer.setText(R.string.not_find_rsult);
            lvCollection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        // Cleared for every response type, so a forward or collect reply also lets the next list
        // request through.
        loading = false;
        Log.i("okhttpcallback", "success=" + success + "  type=" + type + "   respone = " + respone);
        if (type == HttpType.GET_CONLLECT_LIST) {
            CommunitySearch communitySearch = parse(respone, CommunitySearch.class);
            if (null != communitySearch) {
                totalPage = communitySearch.getTotalpage();
                currentPage = communitySearch.getPageno();
                // "0001" changes only the footer text; a result list in the same reply is still
                // appended below.
                if (communitySearch.getCode().equals("0001")) {//没有信息
                    footer.hideProgressBar();
                    footer.setText(R.string.not_find_rsult);
                }
                if (null != communitySearch.getResultlist())
                    setListPage(communitySearch.getResultlist(), totalPage, currentPage);
            }
        } else if (type == HttpType.DELETE_CONLLECT) {
            Request request = parse(respone, Request.class);
            if (null != request) {
                // "0000" is taken as success: the list is emptied and reloaded from page 1 so
                // removed items disappear.
                if ("0000".equals(request.getCode())) {
                    showToast(R.string.delete_success);
                    collectionList.clear();
                    collectionListAdapater.setList(collectionList, false, true);
                    getCollectionList(1);
                } else
                    showToast(request.getMsg());
            }
        }
    }

    /**
     * Receives the removal dialog's result; message 0 sends the delete request for the stored
     * item.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x0:
                    if (null != communitySearchBean) {
                        ApiManager.cancelConllect(MyCollectionActivity.this, HttpType.DELETE_CONLLECT, communitySearchBean.getObjectId() + "", communitySearchBean.getType());
                    }
                    break;
            }
        }
    };

    @Override
    public void onCancel(String tag) {

    }
}
