package com.dalmeria.app.duallife.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.found.ShowLifeInfoActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeAddActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeInfoActivity;
import com.dalmeria.app.duallife.adapter.recyclerview.MultiItemTypeAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.farm.NomalDialog;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.PublishItemDelagate;
import com.dalmeria.app.duallife.view.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投稿列表页面
 */
public class PublishFragment extends BaseFragment implements View.OnClickListener, OKHttpCallback {
    protected MultiItemTypeAdapter multiItemTypeAdapter;
    protected RefreshLayout refreshLayout;
    /**
     * Both fields hold the page number and page total last reported by the server; loadMore asks
     * for currentPage + 1.
     */
    protected int currentPage = 0;
    protected int totalPage = 0;
    /**
     * Guard so only one list request runs at a time; onFinish clears it whatever the response
     * type.
     */
    protected boolean loading = false;

    /**
     * Read from the "flag" argument; passed to the item delegate and the list request. If no
     * arguments are given it stays the empty string.
     */
    protected String flag = "";
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private List<CommunitySearch.CommunitySearchBean> publishList = new ArrayList<>();
    /**
     * The item that the delegate last acted on; refreRecipeInfo, the start methods and the delete
     * handler all read it, so it must be set before any of them runs.
     */
    public CommunitySearch.CommunitySearchBean communitySearchBean;
    private NomalDialog dialog;

    @Override
    protected void initBase() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            flag = bundle.getString("flag");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish;
    }

    @Override
    protected void initView() {
        // Must come first, since it creates refreshLayout, which refresView then uses.
        initRecyclerView();
        getPublishList(1);
        refresView();
    }

    @Override
    protected void initData() {

    }

    protected void refresView() {
        refreshLayout.setOnRefreshListner(new RefreshLayout.RefreshListner() {
            @Override
            public void refresh() {
                // Runs on the next pass of the message queue, not inside the listener callback.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and showing it empty before reloading page 1 keeps old
                        // rows from mixing with the new ones.
                        mHeaderAndFooterWrapper.getFirstFootView().setVisibility(View.GONE);
                        publishList.clear();
                        multiItemTypeAdapter.setList(publishList);
                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                        getPublishList(1);
                    }
                }, 0);
            }

            @Override
            public void loadMore() {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHeaderAndFooterWrapper.getFirstFootView().setVisibility(View.VISIBLE);
                        getPublishList(currentPage + 1);
                    }
                }, 0);
            }
        });
    }


    protected void getPublishList(int id) {
        // With no network only a toast is shown and loading is left unchanged.
        if (checkNetwork(true)) {
            // Requests made while one is still running are dropped, not queued.
            if (loading) {
                return;
            }
            loading = true;
            loadPublishListApi(id);
        } else {
            showToast(R.string.net_conn_fail);
        }
    }

    private void initRecyclerView() {
        initRecyclerItemView();
        // Always true here because initRecyclerItemView just created the adapter.
        if (multiItemTypeAdapter != null) {
            refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
            loadItemDelagate();
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(multiItemTypeAdapter);
            mHeaderAndFooterWrapper.addFootView(getActivity(), R.layout.listview_footer);
            refreshLayout.setAdapter(mHeaderAndFooterWrapper);
        }
    }

    protected void loadItemDelagate() {
        multiItemTypeAdapter.addItemViewDelegate(new PublishItemDelagate(this, handler, flag));
    }

    /**
     * 获取食谱信息
     */
    public void refreRecipeInfo() {
        ApiManager.getRecipeInfo(this, HttpType.GET_RECIPE_INFO, communitySearchBean.getObjectId() + "");
    }

    /**
     * 开启秀生活
     */
    public void startyShowLife() {
        Intent intent = new Intent(getActivity(), ShowLifeInfoActivity.class);
        intent.putExtra("searchBean", communitySearchBean);
        startActivity(intent);
    }

    /**
     * 开启自己定义的食谱
     */
    public void startyRecipeInfo() {
        Intent intent = new Intent(getActivity(), RecipeInfoActivity.class);
        intent.putExtra("id", communitySearchBean.getObjectId() + "");
        intent.putExtra("logo", communitySearchBean.getLogo());
        intent.putExtra("nick_name", communitySearchBean.getNickName());
        intent.putExtra("is_concerned", 0);
        intent.putExtra("object_id", communitySearchBean.getObjectId());
        intent.putExtra("type", "recipe");
        startActivity(intent);
    }

    /**
     * Message 0 from the confirm dialog deletes communitySearchBean; nothing happens if no item
     * has been selected yet.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && communitySearchBean != null) {
                ApiManager.deletePublish(PublishFragment.this, HttpType.DELETE_PUBLISH, communitySearchBean.getObjectId() + "", communitySearchBean.getType());
            }
        }
    };

    /**
     * 删除消息
     */
    public Dialog showNomalDialog(Activity activity, int messageId, Handler handler) {
        // Closes any dialog still open so that only one is shown at a time.
        dismissMomalDialog();
        dialog = new NomalDialog(activity, messageId, handler);
        dialog.setMessage(messageId);
        dialog.show();
        return dialog;
    }

    public void dismissMomalDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void loadPublishListApi(int id) {
        // Page size is fixed at 10.
        ApiManager.getPublishList(this, HttpType.GET_PUBLISH_LIST, id, 10, flag);
    }

    private void initRecyclerItemView() {
        multiItemTypeAdapter = new MultiItemTypeAdapter<>(getActivity());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }


    }

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        // Cleared before the type check, so a response of any type unlocks further list requests.
        loading = false;
        if (type == HttpType.GET_PUBLISH_LIST) {

            refreshLayout.setRefreshComplete();
            Log.i("okhttpcallback", "success=" + success + "  type=" + type + "   respone = " + respone);
            CommunitySearch communitySearch = parse(respone, CommunitySearch.class);
            if (communitySearch != null) {
                totalPage = communitySearch.getTotalpage();
                currentPage = communitySearch.getPageno();
                // Code "0001" and a page past the last both show the "no results" footer, but the
                // result list is still appended.
                if (communitySearch.getCode().equals("0001")) {
                    loadNotResult();
                }
                if (currentPage > totalPage) {
                    loadNotResult();
                }


                if (communitySearch.getResultlist() != null) {
                    // Results are appended, so callers must clear publishList before loading page
                    // 1, as refresh and delete do.
                    publishList.addAll(communitySearch.getResultlist());
                    multiItemTypeAdapter.setList(publishList);
                    mHeaderAndFooterWrapper.notifyDataSetChanged();
                }
            }
        } else if (type == HttpType.DELETE_PUBLISH) {
            Request request = parse(respone, Request.class);
            if (request != null && "0000".equals(request.getCode())) {
                showToast(R.string.delete_success);
                // Sets a global flag that other screens read to reload their data.
                CustomApplication.isRefreshApi = true;
                // After a delete the whole list is fetched again starting from page 1.
                publishList.clear();
                multiItemTypeAdapter.setList(publishList);
                getPublishList(1);
            }
        } else if (type == HttpType.GET_RECIPE_INFO) {
            RecipeInfo recipeIfo = parse(respone, RecipeInfo.class);
            if (recipeIfo != null && recipeIfo.getRecipeInfoEntity() != null) {
                Intent intent = new Intent(getActivity(), RecipeAddActivity.class);
                intent.putExtra("recipeInfoEntity", recipeIfo.getRecipeInfoEntity());
                startActivity(intent);
            } else if (recipeIfo != null) {
                showToast(recipeIfo.getMsg());
            }
        }
    }

    @Override
    public void onCancel(String errorMsg) {

    }

    /**
     * Turns the footer from a loading spinner into a "no results" message. The text is set only
     * while the fragment is attached, because getResources needs a host.
     */
    protected void loadNotResult() {
        mHeaderAndFooterWrapper.getFirstFootView().setVisibility(View.VISIBLE);
        mHeaderAndFooterWrapper.getFirstFootView().findViewById(R.id.progressBar).setVisibility(View.GONE);
        TextView title = (TextView) mHeaderAndFooterWrapper.getFirstFootView().findViewById(R.id.title_view);
        if (isAdded())
            title.setText(getResources().getString(R.string.not_find_rsult));
    }
}
