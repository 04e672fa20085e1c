/*
 * Shows preview rows of cooking parameters, with a key and a value in each, through
 * RowListAdapter.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.PreView;

/**
 * Cooking parameter preview rows: key on the left, value on the right.
 */
public class PreViewListAdapter extends RowListAdapter<PreView> {

    public PreViewListAdapter(Context context) {
        // The base class inflates this layout for each row and tags the row with its PreView item.
        super(context, R.layout.item_preview_list);
    }

    @Override
    void bind(View row, PreView item) {
        ((TextView) row.findViewById(R.id.tv_preview_key)).setText(item.getCookingKey());
        ((TextView) row.findViewById(R.id.tv_preview_value)).setText(item.getCookingValue());
    }
}
