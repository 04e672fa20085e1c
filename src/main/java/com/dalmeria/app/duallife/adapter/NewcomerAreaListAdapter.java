/*
 * Fills the newcomer-guide rows through RowListAdapter and gives each row a fixed action tag,
 * which the screen's click listener reads along with the item tag.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.NewComerArea;
import com.dalmeria.app.duallife.util.TimeUtil;

/**
 * Newcomer guides: author, time, text and picture. The row has no forward or collect button, so a
 * tap always carries action 1 (open the comments) under R.id.attach_type.
 */
public class NewcomerAreaListAdapter extends RowListAdapter<NewComerArea.NewcomerList> {

    public NewcomerAreaListAdapter(Context context) {
        super(context, R.layout.item_newcomer_area_list);
    }

    @Override
    void bind(View row, NewComerArea.NewcomerList item) {
        // The guide picture uses the default menu image while it loads.
        Glide.with(mContext).load(item.getPic()).placeholder(R.mipmap.comminity_menu_img_default)
                .into((ImageView) row.findViewById(R.id.iv_images));
        // The head icon is used both while loading and when the load fails, and circleCrop makes
        // the avatar round.
        Glide.with(mContext).load(item.getLogo()).placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head)
                .circleCrop().into((ImageView) row.findViewById(R.id.iv_recipe_logo));
        ((TextView) row.findViewById(R.id.tv_recipe_nickname)).setText(item.getNickName());
        ((TextView) row.findViewById(R.id.tv_recipe_time)).setText(TimeUtil.getStringTime(TimeUtil.longToString(item.getCreateTime())));
        ((TextView) row.findViewById(R.id.tv_content)).setText(item.getContent());
        // The tag is written on every bind, so a recycled row always carries 1, whatever list used
        // it before.
        row.setTag(R.id.attach_type, 1);
    }
}
