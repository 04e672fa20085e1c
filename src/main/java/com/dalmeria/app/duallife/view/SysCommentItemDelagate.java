/*
 * Binds each UserComment.ResultlistBean to an item_sys_comment row, showing its content and a
 * formatted time. It claims every item, so it is the only row type in the list.
 */
package com.dalmeria.app.duallife.view;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.UserComment;
import com.dalmeria.app.duallife.util.TimeUtil;

/**
 * 系统通知列表
 */
public class SysCommentItemDelagate implements ItemViewDelegate<UserComment.ResultlistBean> {

    public SysCommentItemDelagate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_sys_comment;
    }

    @Override
    public boolean isForViewType(UserComment.ResultlistBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, UserComment.ResultlistBean resultlistBean, final int position) {
        holder.setText(R.id.tv_user_comment, resultlistBean.getContent());
        // The raw time goes through two TimeUtil steps: longToString first, then getStringTime for
        // the text shown.
        holder.setText(R.id.tv_user_comment_time, TimeUtil.getStringTime(TimeUtil.longToString(resultlistBean.getTime())));
    }

}
