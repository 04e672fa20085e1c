package com.dalmeria.app.duallife.fragment;

import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;

/**
 * 我的秀生活
 */

public class PublishShowLifeFragment extends PublishFragment {


    @Override
    protected void loadPublishListApi(int id) {
        ApiManager.getPublishList(this, HttpType.GET_PUBLISH_LIST, id, 10, "show_life");
    }

}
