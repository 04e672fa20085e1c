/*
 * Shows the comments of a post, each with its author, time, text and the replies under it.
 * CommentListAdapter and the nested ReplyAdapter both fill rows through RowListAdapter's bind
 * hook. Each comment row builds its own ReplyAdapter for that comment's reply list and sets it on
 * the row's inner ListView.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.Comment;
import com.dalmeria.app.duallife.util.TimeUtil;

import java.util.List;

/**
 * All comments of a post: author, time, text, and the replies under each comment. A row tap
 * reaches the screen's listener with the comment under R.id.attach_data.
 */
public class CommentListAdapter extends RowListAdapter<Comment.CommentList> {

    public CommentListAdapter(Context context) {
        super(context, R.layout.item_comment_list);
    }

    @Override
    void bind(View row, Comment.CommentList item) {
        // The default head image is shown while loading and when the logo fails. The avatar is
        // cropped to a circle, like the reply avatars.
        Glide.with(mContext).load(item.getLogo()).placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head)
                .circleCrop().into((ImageView) row.findViewById(R.id.iv_user_logo));
        ((TextView) row.findViewById(R.id.tv_user_name)).setText(item.getNickName());
        ((TextView) row.findViewById(R.id.tv_user_time)).setText(TimeUtil.getStringTime(TimeUtil.longToString(item.getCreateTime())));
        ((TextView) row.findViewById(R.id.tv_content)).setText(item.getContent());
        // The follow button in this layout is always hidden on comment rows.
        row.findViewById(R.id.tv_user_follow).setVisibility(View.GONE);
        List<Comment.CommentList> replies = item.getReplyList();
        boolean hasReplies = replies != null && !replies.isEmpty();
        // The reply area is shown only when the reply list is non-null and non-empty.
        row.findViewById(R.id.rl_item_comment_replay).setVisibility(hasReplies ? View.VISIBLE : View.GONE);
        // A new reply adapter is made on every bind, so a reused row never keeps the replies of
        // the comment it showed before.
        ReplyAdapter replyAdapter = new ReplyAdapter(mContext);
        replyAdapter.setList(replies);
        ((ListView) row.findViewById(R.id.lv_item_comment_replay)).setAdapter(replyAdapter);
    }

    /** 回复列表：头像、昵称、内容 */
    private static class ReplyAdapter extends RowListAdapter<Comment.CommentList> {

        ReplyAdapter(Context context) {
            super(context, R.layout.item_repay_list);
        }

        @Override
        void bind(View row, Comment.CommentList item) {
            Glide.with(mContext).load(item.getLogo()).placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head)
                    .circleCrop().into((ImageView) row.findViewById(R.id.iv_user_img));
            ((TextView) row.findViewById(R.id.tv_user_center_tip)).setText(item.getNickName() + "：");
            ((TextView) row.findViewById(R.id.tv_content)).setText(item.getContent());
        }
    }
}
