/*
 * Binds each CommunitySearchBean to a layout_publish_item row, showing its picture and recipe name
 * and hiding the edit button. Every click handler first stores the row's bean in the fragment's
 * shared communitySearchBean field and then calls a fragment method, so the fragment always acts
 * on the last row clicked. The handler goes to the delete dialog, and flag picks which screen a
 * row tap opens.
 */
package com.dalmeria.app.duallife.view;

import android.os.Handler;
import android.view.View;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.fragment.PublishFragment;

/**
 * 个人发布列表
 */
public class PublishItemDelagate implements ItemViewDelegate<CommunitySearch.CommunitySearchBean> {
    /**
     * Passed unchanged to the fragment's delete confirmation dialog.
     */
    private Handler handler;
    /**
     * Must not be null, because the row click calls equals on it.
     */
    private String flag;

    public PublishItemDelagate(PublishFragment publishFragment, Handler handler, String flag) {
        this.flag = flag;
        this.publishFragment = publishFragment;
        this.handler = handler;
    }

    private PublishFragment publishFragment;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_publish_item;
    }

    @Override
    public boolean isForViewType(CommunitySearch.CommunitySearchBean item, int position) {
        // Returning true for any item and position makes this delegate the only row type in the
        // list.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, CommunitySearch.CommunitySearchBean communitySearch, final int position) {

        holder.setURLImage(R.id.iv_publish_img, communitySearch.getPic());
        // A null or empty recipe name clears the title view, so a recycled row shows no title.
        if (communitySearch.getRecipeName() != null && communitySearch.getRecipeName().length() > 0)
            holder.setText(R.id.tv_publish_title, communitySearch.getRecipeName());
        else
            holder.setText(R.id.tv_publish_title, "");

        // Hidden in every row, although a click listener is still set on it below.
        holder.setVisible(R.id.tv_publish_edit, false);
        holder.setOnClickListener(R.id.tv_publish_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dialog opens so the fragment knows which item the delete prompt
                // concerns.
                publishFragment.communitySearchBean = communitySearch;
                publishFragment.showNomalDialog(publishFragment.getActivity(), R.string.are_you_sure_to_delete_publish, handler);
            }
        });

        holder.setOnClickListener(R.id.tv_publish_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishFragment.communitySearchBean = communitySearch;
                publishFragment.refreRecipeInfo();
            }
        });
        holder.setOnClickListener(R.id.rl_publish_base, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishFragment.communitySearchBean = communitySearch;
                // "show_life" opens the show-life screen, and any other value opens recipe info.
                if (flag.equals("show_life"))
                    publishFragment.startyShowLife();
                else
                    publishFragment.startyRecipeInfo();
            }
        });
    }

}
