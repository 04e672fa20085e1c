/*
 * Shows a paged list of recipes fetched from the server in one of two modes picked by the "type"
 * extra: "switch_modelcode" lists every recipe for the stored model code, and any other value
 * lists recipes for the connected device type. Every onResume clears the list and asks for page 1;
 * stopping a scroll at the bottom asks for the next page while currentPage is below totalPage.
 * Responses come back through onFinish, which copies the page counters and hands rows to
 * setListPage to append. The loading flag is set before a list request and cleared at the start of
 * every onFinish, so only one list request runs at a time.
 */
package com.dalmeria.app.duallife.activity.recipe;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.MyRecipeListAdapter;
import com.dalmeria.app.duallife.dialog.SwitchModelcodeDialog;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.RecipeList;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.NetworkUtil;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.Footer4List;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布的配方列表
 */
public class RecipeListActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback,
        RecipeInfoActivity.onFinishRecipeInfoActivityListener {

    private List<RecipeList.RecipeListBean> recipeListBeen;
    private MyRecipeListAdapter myRecipeListAdapter;
    private ListView recipeListView;
    private boolean loading;
    private Footer4List footer;
    private View footerView;
    /**
     * Copied from each list response; the scroll listener compares them to decide whether another
     * page can be requested.
     */
    private int currentPage = 0;
    private int totalPage = 0;
    /**
     * is_move is rewritten on every onScroll and is true while the last item of the list is on
     * screen.
     */
    private boolean is_move, is_scroll_move;
    private String type = ""; //这里的配方列表页面可能是发布页面和切换型号页面
    private int item = 0;//待删除配方的id

    @Override
    protected void initBase() {
        // Without extras, type keeps its empty default, and the checks below then pick the
        // publish-list mode.
        if (getIntent().getExtras() != null)
            type = getIntent().getExtras().getString("type");
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setRightBtnVisibility(true);
        // The right button's action in onClick depends on the same check: the model-code dialog in
        // switch mode, otherwise the add-recipe screen.
        if (type.equals("switch_modelcode"))
            setRightBtn(R.string.switch_modelcode, R.mipmap.menu_switch, 2);
        else
            setRightBtn(R.string.add_recipe, 0);

        setTitleText(R.string.recipe);
        // Registers this activity with RecipeInfoActivity so that screen can call
        // finishRecipeInfoActivityListener and close this list as well.
        RecipeInfoActivity.setFinishRecipeInfoActivity(this);
        recipeListBeen = new ArrayList<>();
        myRecipeListAdapter = new MyRecipeListAdapter(this);
        recipeListView = findViewById(R.id.lv_recipe_list);
        recipeListView.setOnScrollListener(scrollListener);
        // The footer is created only after recipeListView is found, because setFooterView adds it
        // only when the list view is not null; it is also added before setAdapter, which older
        // Android versions require.
        footer = new Footer4List(this);
        setFooterView(footer);
        recipeListView.setAdapter(myRecipeListAdapter);
        setAdapterOnItemClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows changes made on the screens this one starts, always from
        // page 1.
        refreshList();
    }

    private void refreshList() {
        // The list is emptied and pushed to the adapter first, so old rows vanish while page 1
        // loads; later pages are appended to this same list.
        recipeListBeen.clear();
        myRecipeListAdapter.setList(recipeListBeen);
        getRecipeList(1);
    }

    private void setAdapterOnItemClickListener() {
        myRecipeListAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's bean comes from the view's attach_data tag; if it is missing,
                // loadItemRefresh gets null and does nothing.
                RecipeList.RecipeListBean recipeList = (RecipeList.RecipeListBean) v.getTag(R.id.attach_data);
                loadItemRefresh(recipeList);
            }
        });
    }

    private void loadItemRefresh(RecipeList.RecipeListBean recipeList) {
        if (recipeList != null) {
            // Switch mode and recipes whose isOwn is "no" open the info screen directly; own
            // recipes first fetch their details, and onFinish then opens RecipeCommandActivity for
            // editing.
            if (type.equals("switch_modelcode")) {
                starRecipeInfo(recipeList);
            } else {
                if (recipeList.getIsOwn().equals("no")) {
                    starRecipeInfo(recipeList);
                } else {
                    if (checkNetwork(true)) {
                        ApiManager.getRecipeInfo(this, HttpType.GET_RECIPE_INFO, recipeList.getId() + "");
                    } else showToast(R.string.net_conn_fail);
                }
            }
        }
    }

    private void starRecipeInfo(RecipeList.RecipeListBean data) {
        Intent intent = new Intent(this, RecipeInfoActivity.class);
        intent.putExtra("id", data.getId() + "");
        intent.putExtra("logo", data.getLogo());
        intent.putExtra("nick_name", data.getNickName());
        if (type.equals("switch_modelcode"))
            intent.putExtra("is_concerned", 1);
        else intent.putExtra("is_concerned", -1);
        // The id is sent twice: as a string under "id" and as its original value under
        // "object_id".
        intent.putExtra("object_id", data.getId());
        intent.putExtra("type", "recipe");
        startActivity(intent);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        if (recipeListView != null) {
            recipeListView.addFooterView(footerView);
        }
    }

    private void getRecipeList(int pageNO) {
        // Offline, no request is made and the footer shows load_failed. If a list request is
        // already running, no second one is sent and the footer is removed from the list.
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
        // Both modes ask for 10 rows per page. Switch mode uses the model code from preferences;
        // the other mode uses the device type string. onFinish handles both request types the same
        // way.
        if (type.equals("switch_modelcode"))
            ApiManager.getPublishRecipe(this, HttpType.GET_RECIPE_ALL, PreferenceUtil.getModelCode(), pageNO, 10);
        else
            ApiManager.getPublishRecipe(this, HttpType.GET_RECIPE_LIST, WifiCommandManager.getInstance(this).getDeviceTypeString(), pageNO, 10);
    }

    @Override
    public void onFinish(boolean isSuccess, HttpType type, String response) {
        // Cleared for every response type, including detail and delete responses.
        loading = false;
        Log.i("okhttpcallback", "success=" + isSuccess + "  type=" + type + "   respone = " + response);
        if (type == HttpType.GET_RECIPE_LIST || type == HttpType.GET_RECIPE_ALL) {
            RecipeList recipeList = parse(response, RecipeList.class);
            if (recipeList != null) {
                // The counters are stored before the code is checked, so a "0001" response updates
                // them too.
                totalPage = recipeList.getTotalpage();
                currentPage = recipeList.getPageno();
                // A "0001" code leaves the list unchanged and shows not_find_rsult in the footer.
                if (recipeList.getCode().equals("0001")) {
                    footer.hideProgressBar();
                    footer.setText(R.string.not_find_rsult);
                } else {
                    if (recipeList.getResultlist() != null) {
                        setListPage(recipeList.getResultlist(), totalPage, currentPage);
                        Log.i("okhttpcallback", "totalPage" + totalPage + ",currentPage" + currentPage + ",list" + recipeList.getResultlist().size());
                    }
                }
            }
        } else if (type == HttpType.GET_RECIPE_INFO) {
            RecipeInfo recipeInfo = parse(response, RecipeInfo.class);
            if (recipeInfo != null && recipeInfo.getRecipeInfoEntity() != null) {
                Intent intent = new Intent(this, RecipeCommandActivity.class);
                intent.putExtra("recipeName", recipeInfo.getRecipeInfoEntity().getRecipeName() + "");
                intent.putExtra("execCmd", recipeInfo.getRecipeInfoEntity().getExecCmd());
                intent.putExtra("recipeInfoEntity", recipeInfo.getRecipeInfoEntity());
                intent.putExtra("style", "add_update");
                startActivity(intent);
            } else showToast("请检查网络");
        } else if (type == HttpType.DELETE_RECIPE) {
            Request request = parse(response, Request.class);
            // After a delete with code "0000", the list reloads from page 1.
            if (request != null && "0000".equals(request.getCode())) {
                refreshList();
            }
        }
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            Log.i("okhttpcallback", "走了这里1");
            // When scrolling stops with the last item visible, the next page is requested. For
            // example, with currentPage 2 and totalPage 3, page 3 is requested, and when it
            // returns setListPage removes the footer.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (myRecipeListAdapter != null) {
                        if (is_move) {
                            is_scroll_move = true;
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
            // For example, first 5, visible 6 and total 11 gives 5 + 6 == 11, so is_move is true.
            is_move = firstVisibleItem + visibleItemCount == totalItemCount;
        }
    };


    private void setListPage(List<RecipeList.RecipeListBean> data, int totalPage, int pageIndex) {
        // An empty page only shows not_find_rsult in the footer, whichever page it was.
        if (data == null || data.isEmpty() || data.size() == 0) {
            if (pageIndex == 1) {
                footer.hideProgressBar();
                footer.setText(R.string.not_find_rsult);
            } else {
                footer.hideProgressBar();
                footer.setText(R.string.not_find_rsult);
            }
        } else {
            // Once the returned page reaches totalPage, the footer is removed because no further
            // page will be requested.
            if (pageIndex >= totalPage) {
                recipeListView.removeFooterView(footer);
            }
            recipeListBeen.addAll(data);
            myRecipeListAdapter.setList(recipeListBeen);
            footer.hideProgressBar();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                if (type.equals("switch_modelcode")) {
                    // The dialog is shown first and its window then resized to the full display
                    // width and height. Its result comes back through switchModelCodeHandle.
                    SwitchModelcodeDialog dialog = new SwitchModelcodeDialog(this, switchModelCodeHandle);
                    dialog.show();
                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.width = display.getWidth();
                    params.height = display.getHeight();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Opens the command screen in "add" mode with an empty name and command.
                    Intent intent = new Intent(this, RecipeCommandActivity.class);
                    intent.putExtra("recipeName", "");
                    intent.putExtra("execCmd", "");
                    intent.putExtra("style", "add");
                    startActivity(intent);
                }
                break;
        }
    }

    Handler switchModelCodeHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must hold an Integer; the cast fails for anything else.
            int s = (int) msg.obj;
            if (s == 0) {
                // A result of 0 reloads the list, and loadRecipeListApi reads the model code from
                // preferences again.
                onResume();
            }
        }
    };

    @Override
    public void finishRecipeInfoActivityListener() {
        finish();
    }

    //接口状态   取消请求
    @Override
    public void onCancel(String message) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recipe_list;
    }

    //*********************************** 删除配方的处理 ***********************************/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 sends a delete request for the recipe id in item; onFinish reloads the
            // list when the delete succeeds.
            if (msg.what == 0) {
                if (NetworkUtil.isAvailable(RecipeListActivity.this)) {
                    ApiManager.deleteRecipe(RecipeListActivity.this, HttpType.DELETE_RECIPE, item);
                } else
                    showToast(R.string.net_conn_fail);
            }
        }
    };
}
