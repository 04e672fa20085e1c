package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.found.ShowLifeActivity;

import java.io.File;

/**
 * Photo grid of a new show-life post: each cell shows a picked file; the INTENT_PHOTO marker cell
 * shows the "add photo" button instead.
 */
public class ShowLifePhotoListAdapter extends RowListAdapter<String> {

    public ShowLifePhotoListAdapter(Context context) {
        super(context, R.layout.item_show_life_photo_list);
    }

    @Override
    void bind(View row, String path) {
        // The match is on the marker's value, so a real path equal to it would also show the
        // button.
        boolean add = ShowLifeActivity.INTENT_PHOTO.equals(path);
        ImageView photo = row.findViewById(R.id.iv_show_life_photo);
        // Both visibilities are set every time, because a recycled cell may last have shown the
        // other kind.
        photo.setVisibility(add ? View.GONE : View.VISIBLE);
        row.findViewById(R.id.btn_show_life_intent_photo).setVisibility(add ? View.VISIBLE : View.GONE);
        // The marker cell loads nothing. Its ImageView is gone, so any image left in it stays
        // unseen.
        if (!add) {
            Glide.with(mContext).load(new File(path)).into(photo);
        }
    }
}
