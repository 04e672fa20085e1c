/*
 * Shows a paged list of the user's unpublished recipes for the connected device type, 10 rows per
 * page, and loads page 1 once from initUI. Scrolling to the bottom requests further pages.
 * onFinish copies the page counters and appends rows through setListPage. Tapping a row fetches
 * its details and opens RecipeAddActivity. A long press stores the row's id in item and shows a
 * confirm dialog; its handler sends the delete, and a successful delete reloads the list from page
 * 1.
 */
package com.dalmeria.app.duallife.activity.recipe;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.MyRecipeNoPublishListAdapter;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.RecipeList;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.NetworkUtil;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.Footer4List;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 未发布的配方列表
 */
public class RecipeNoPublishListActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {

    private List<RecipeList.RecipeListBean> recipeListBeen;
    private MyRecipeNoPublishListAdapter myRecipeListAdapter;
    private ListView recipeListView;
    private boolean loading;
    private Footer4List footer;
    private View footerView;
    /**
     * Copied from each list response; the scroll listener compares them before asking for another
     * page.
     */
    private int currentPage = 0;
    private int totalPage = 0;
    /**
     * is_move is recomputed on every onScroll and is true while the last item is on screen.
     */
    private boolean is_move, is_scroll_move;
    private int item = 0;//长按待删除配方的id

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        // The right button is hidden here, although onClick still maps it to
        // RecipeCommandActivity.
        setRightBtnVisibility(false);
        setRightBtn(0, R.mipmap.btn_recipe_add);

        setTitleText(R.string.selectd_upload_recipe);
        recipeListBeen = new ArrayList<>();
        myRecipeListAdapter = new MyRecipeNoPublishListAdapter(this);
        recipeListView = findViewById(R.id.lv_recipe_list);
        recipeListView.setAdapter(myRecipeListAdapter);
        recipeListView.setOnScrollListener(scrollListener);
        // The footer is created after the list view is found, since setFooterView adds it only to
        // a non-null list view.
        footer = new Footer4List(this);
        setFooterView(footer);
        // The first load happens only here, not in onResume, so the list stays as loaded until a
        // delete reloads it.
        getRecipeList(1);
        setAdapterOnItemClickListener();
    }

    private void setAdapterOnItemClickListener() {
        myRecipeListAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipeList.RecipeListBean recipeList = (RecipeList.RecipeListBean) v.getTag(R.id.attach_data);
                loadItemRefresh(recipeList);
            }
        });
        myRecipeListAdapter.setOnItemLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The bean comes from the long-pressed view's attach_data tag, and its id is kept
                // in item for the delete handler.
                RecipeList.RecipeListBean recipeList = (RecipeList.RecipeListBean) v.getTag(R.id.attach_data);
                item = recipeList.getId();
                // Returning true consumes the long press, so a normal click is not also delivered.
                showNomalDialog(R.string.are_you_sure_to_delete, handler);
                return true;
            }
        });

    }

    private void loadItemRefresh(RecipeList.RecipeListBean recipeList) {
        if (recipeList != null) {
            if (checkNetwork(true)) {
                // The details response is handled in onFinish under GET_RECIPE_INFO.
                ApiManager.getRecipeInfo(this, HttpType.GET_RECIPE_INFO, recipeList.getId() + "");
            } else showToast(R.string.net_conn_fail);
        }
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (recipeListView != null) {
            recipeListView.addFooterView(footerView);
        }
    }

    private void getRecipeList(int pageNO) {
        // Offline, the footer shows load_failed. If a list request is already running, no new one
        // is sent and the footer is removed.
        if (checkNetwork(true)) {
            if (!loading) {
                loading = true;
                loadRecipeListApi(pageNO);
            } else {
                recipeListView.removeFooterView(footer);
            }
        } else {
            footer.hideProgressBar();
            footer.setText(R.string.load_failed);
        }
    }


    private void loadRecipeListApi(int pageNO) {
        // The argument order here puts page number and page size before the device type string.
        ApiManager.getNoPublishRecipe(this, HttpType.NO_PUBLISH_LIST, pageNO, 10, WifiCommandManager.getInstance(this).getDeviceTypeString());
    }

    @Override
    public void onFinish(boolean isSuccess, HttpType type, String response) {
        // Cleared for every response type, so a detail or delete response also ends the loading
        // state.
        loading = false;
        Log.i("okhttpcallback", "success=" + isSuccess + "  type=" + type + "   respone = " + response);
        if (type == HttpType.NO_PUBLISH_LIST) {
            RecipeList recipeList = parse(response, RecipeList.class);
            if (recipeList != null) {
                totalPage = recipeList.getTotalpage();
                currentPage = recipeList.getPageno();
                // A "0001" code leaves the list unchanged and shows not_find_rsult in the footer.
                if (recipeList.getCode().equals("0001")) {
                    footer.hideProgressBar();
                    footer.setText(R.string.not_find_rsult);
                } else {
                    if (recipeList.getResultlist() != null) {
                        setListPage(recipeList.getResultlist(), totalPage, currentPage);
                    }
                }
            }
        }
        // Plain if rather than else-if: list responses have already been handled above and do not
        // match these branches.
        if (type == HttpType.GET_RECIPE_INFO) {
            RecipeInfo recipeInfo = parse(response, RecipeInfo.class);
            if (recipeInfo != null && recipeInfo.getRecipeInfoEntity() != null) {
                Intent intent = new Intent(this, RecipeAddActivity.class);
                intent.putExtra("recipeInfoEntity", recipeInfo.getRecipeInfoEntity());
                startActivity(intent);
            } else if (recipeInfo != null) {
                // If the entity is missing but the response parsed, the server's message is shown;
                // a parse failure shows nothing.
                showToast(recipeInfo.getMsg());
            }
        } else if (type == HttpType.DELETE_RECIPE) {
            Request request = parse(response, Request.class);
            // A delete with code "0000" reloads the list from page 1.
            if (request != null && "0000".equals(request.getCode())) {
                refreshList();
            }
        }
    }

    private void refreshList() {
        // Emptying the shared list and pushing it to the adapter clears the rows before page 1
        // arrives.
        recipeListBeen.clear();
        myRecipeListAdapter.setList(recipeListBeen);
        getRecipeList(1);
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            Log.i("okhttpcallback", "走了这里1");
            if (scrollState == SCROLL_STATE_IDLE) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (myRecipeListAdapter != null) {
                        if (is_move) {
                            is_scroll_move = true;
                            // For example, with currentPage 1 and totalPage 2, stopping at the
                            // bottom requests page 2; once currentPage equals totalPage, scrolling
                            // stops requesting.
                            if (currentPage < totalPage) {
                                getRecipeList(currentPage + 1);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // For example, first 4, visible 6 and total 10 gives 4 + 6 == 10, so is_move is true.
            is_move = firstVisibleItem + visibleItemCount == totalItemCount;
        }
    };


    private void setListPage(List<RecipeList.RecipeListBean> data, int totalPage, int pageIndex) {
        if (data == null || data.isEmpty() || data.size() == 0) {
            // An empty page changes the footer text only when it is page 1; an empty later page
            // leaves the footer as it is.
            if (pageIndex == 1) {
                footer.hideProgressBar();
                footer.setText(R.string.not_find_rsult);
            }
        } else {
            recipeListBeen.addAll(data);
            myRecipeListAdapter.setList(recipeListBeen);
            // When this page reaches totalPage, the footer is removed because nothing more will
            // load.
            if (pageIndex >= totalPage) {
                recipeListView.removeFooterView(footer);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                startActivity(RecipeCommandActivity.class);
                break;
        }
    }

    //接口状态   取消请求
    @Override
    public void onCancel(String message) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recipe_list;
    }

    @Override
    protected void initBase() {

    }

    //*********************************** 删除配方的处理 ***********************************/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 sends a delete for the id stored by the last long press; offline, only a
            // toast is shown.
            if (msg.what == 0) {
                if (NetworkUtil.isAvailable(RecipeNoPublishListActivity.this)) {
                    ApiManager.deleteRecipe(RecipeNoPublishListActivity.this, HttpType.DELETE_RECIPE, item);
                } else
                    showToast(R.string.net_conn_fail);
            }
        }
    };
}
