package com.dalmeria.app.duallife.fragment;

import android.util.Log;
import android.view.View;

import com.dalmeria.app.duallife.entity.UserComment;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.view.RefreshLayout;
import com.dalmeria.app.duallife.view.UserCommentItemDelagate;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人的评论列表界面
 */

public class UserCommentFragment extends PublishFragment {
    protected List<UserComment.ResultlistBean> userCommentList = new ArrayList<>();

    @Override
    protected void loadPublishListApi(int id) {
        ApiManager.getUserMessages(this, HttpType.GET_USER_MESSAGE_LIST, id);
    }

    protected void loadItemDelagate() {
        multiItemTypeAdapter.addItemViewDelegate(new UserCommentItemDelagate());
    }

    /**
     * Same refresh and load-more steps as the parent, but clears userCommentList instead.
     */
    protected void refresView() {
        refreshLayout.setOnRefreshListner(new RefreshLayout.RefreshListner() {
            @Override
            public void refresh() {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHeaderAndFooterWrapper.getFirstFootView().setVisibility(View.GONE);
                        userCommentList.clear();
                        multiItemTypeAdapter.setList(userCommentList);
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

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        loading = false;
        Log.i("okhttpcallback", "success=" + success + "  type=" + type + "   respone = " + respone);
        // System messages are parsed with the same UserComment structure as user messages.
        if (type == HttpType.GET_USER_MESSAGE_LIST || type == HttpType.GET_SYS_MESSAGE_LIST) {
            refreshLayout.setRefreshComplete();
            UserComment userComment = parse(respone, UserComment.class);
            if (userComment != null) {
                totalPage = userComment.getTotalpage();
                currentPage = userComment.getPageno();
                if (userComment.getCode().equals("0001")) {
                    loadNotResult();
                }
                if (currentPage > totalPage) {
                    loadNotResult();
                }

                if (userComment.getResultlist() != null) {
                    // Results are appended; refresh clears the list so that page 1 starts empty.
                    userCommentList.addAll(userComment.getResultlist());
                    multiItemTypeAdapter.setList(userCommentList);
                    mHeaderAndFooterWrapper.notifyDataSetChanged();
                }
            }
        }
    }
}
