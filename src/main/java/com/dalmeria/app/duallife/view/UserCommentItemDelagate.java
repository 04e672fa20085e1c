/*
 * Binds each user comment to an item_user_comment row, filling name, content, formatted time, and
 * a tip and recipe title chosen by comment type.
 */
package com.dalmeria.app.duallife.view;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.UserComment;
import com.dalmeria.app.duallife.util.TimeUtil;

public class UserCommentItemDelagate implements ItemViewDelegate<UserComment.ResultlistBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_user_comment;
    }

    @Override
    public boolean isForViewType(UserComment.ResultlistBean item, int position) {
        // Accepts any item at any position, so this delegate claims every row it is asked about.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, UserComment.ResultlistBean userComment, int position) {
        holder.setText(R.id.tv_user_name,userComment.getNikeName());
        holder.setText(R.id.tv_user_comment,userComment.getContent());
        holder.setText(R.id.tv_user_comment_time, TimeUtil.getStringTime(TimeUtil.longToString(userComment.getTime())));
        // getType() must be non-null here; every type other than "recipe" takes the else branch.
        if (userComment.getType().equals("recipe")){
            holder.setText(R.id.tv_user_tip," 评论了你的菜谱");
            holder.setText(R.id.tv_user_recipe,"《"+userComment.getName()+"》");
        }else {
            holder.setText(R.id.tv_user_tip," 评论了你的晒一晒");
            // Clearing the title keeps a recycled row from showing a previous recipe name.
            holder.setText(R.id.tv_user_recipe,"");
        }
    }
}
