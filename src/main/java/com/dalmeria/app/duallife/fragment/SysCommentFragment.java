package com.dalmeria.app.duallife.fragment;

import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.view.SysCommentItemDelagate;

/**
 * 系统推送信息
 */

public class SysCommentFragment extends UserCommentFragment {

    @Override
    protected void loadPublishListApi(int id) {
        ApiManager.getSysMessages(this, HttpType.GET_SYS_MESSAGE_LIST, id);
    }

    protected void loadItemDelagate() {
        multiItemTypeAdapter.addItemViewDelegate(new SysCommentItemDelagate());
    }

}
