/*
 * Fills the rows of the followed-users list; RowListAdapter inflates each row, tags it with its
 * item and attaches the screen's listeners.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.Followers;

/**
 * Users the current user follows: avatar and name.
 */
public class MyFollowListAdapter extends RowListAdapter<Followers.FollowersList> {

    public MyFollowListAdapter(Context context) {
        // Every row of this list uses the same layout, which is handed to the base class once.
        super(context, R.layout.item_my_follow_list);
    }

    @Override
    void bind(View row, Followers.FollowersList item) {
        // The head icon shows until the user's logo has loaded.
        Glide.with(mContext).load(item.getLogo()).placeholder(R.mipmap.ic_head)
                .into((ImageView) row.findViewById(R.id.iv_user_logo));
        ((TextView) row.findViewById(R.id.tv_user_name)).setText(item.getConcernedName());
    }
}
