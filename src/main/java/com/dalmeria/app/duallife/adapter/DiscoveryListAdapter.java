/*
 * Fills a ListView with community posts, using one of two row layouts depending on whether a
 * post's type is "recipe". getView draws each post's author, time, text, device code, picture,
 * counts and selection states. It then has bindAction tag each clickable view with the post, an
 * action code and the row index, and point it at actionListener. On a click, actionListener first
 * calls the screen's listener with the tapped view, then flips the post's forward, collect or
 * follow flag and redraws, so the next tap on the same control asks for the opposite action. The
 * counts shown are read from the posts and are not changed here.
 */
package com.dalmeria.app.duallife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Community posts (discovery feed, search, my center / collection / publish). Every clickable part
 * of a row carries the post (R.id.attach_data), the action (R.id.attach_type: 0 forward, 10 cancel
 * forward, 1 comments, 2 collect, 12 cancel collect, 3 follow the author, 4 delete, 5 open) and the
 * row index (R.id.attach_position). After the screen's listener ran, a toggled action flips the
 * post's state so the row offers the opposite action and shows the counts the screen changed.
 */
public class DiscoveryListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Holds the adapter's own copy of the list. The post objects are shared with the caller, and
     * actionListener changes them.
     */
    private List<CommunitySearch.CommunitySearchBean> mList = new ArrayList<>();
    /**
     * Set only by the three-argument setList, and still in effect after later one-argument setList
     * calls.
     */
    private boolean showFollow;
    private boolean showDelete;
    private View.OnClickListener onItemClickListener;

    public DiscoveryListAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<CommunitySearch.CommunitySearchBean> list) {
        // A null list becomes an empty one.
        mList = list == null ? new ArrayList<CommunitySearch.CommunitySearchBean>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * @param showFollow show the "follow" button on posts of authors not followed yet
     * @param showDelete show the "delete" button (own posts, collections)
     */
    public void setList(List<CommunitySearch.CommunitySearchBean> list, boolean showFollow, boolean showDelete) {
        this.showFollow = showFollow;
        this.showDelete = showDelete;
        setList(list);
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CommunitySearch.CommunitySearchBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, so the ListView only hands back a convertView with the same layout as
        // the row being drawn.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for posts whose type is "recipe", 0 for all others, including a null type.
        return "recipe".equals(getItem(position).getType()) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every view below is set on each call, visibility
        // included, to clear what the row showed before.
        View row = convertView;
        if (row == null) {
            int layout = getItemViewType(position) == 1 ? R.layout.item_discovery_recipe_list : R.layout.item_discovery_list;
            row = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        CommunitySearch.CommunitySearchBean bean = getItem(position);
        boolean recipe = getItemViewType(position) == 1;

        ((TextView) row.findViewById(R.id.tv_user_name)).setText(bean.getNickName());
        ((TextView) row.findViewById(R.id.tv_user_time)).setText(TimeUtil.getStringTime(TimeUtil.longToString(bean.getUpdateTime())));
        ((TextView) row.findViewById(R.id.tv_content)).setText(recipe ? bean.getRecipeName() : bean.getDesc());
        TextView device = row.findViewById(R.id.tv_user_device);
        device.setText(bean.getDeviceCode());
        // The device label is hidden when the code is null or empty.
        device.setVisibility(bean.getDeviceCode() == null || bean.getDeviceCode().isEmpty() ? View.GONE : View.VISIBLE);
        Glide.with(mContext).load(bean.getPic()).placeholder(R.mipmap.comminity_menu_img_default)
                .into((ImageView) row.findViewById(R.id.iv_images));
        ((TextView) row.findViewById(R.id.tv_item_share)).setText(String.valueOf(bean.getForwardCount()));
        ((TextView) row.findViewById(R.id.tv_item_talk)).setText(String.valueOf(bean.getCommentCount()));
        ((TextView) row.findViewById(R.id.tv_item_follow)).setText(String.valueOf(bean.getConllectCount()));
        // An icon is shown as selected when its flag equals 1.
        row.findViewById(R.id.icon_item_share).setSelected(bean.getIsForward() == 1);
        row.findViewById(R.id.icon_item_follow).setSelected(bean.getIsConllect() == 1);
        // The follow button appears only when showFollow is on and the author is not followed yet
        // (isConcerned 0).
        row.findViewById(R.id.tv_user_follow).setVisibility(showFollow && bean.getIsConcerned() == 0 ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.tv_user_delete).setVisibility(showDelete ? View.VISIBLE : View.GONE);

        // The share and collect controls carry the action a tap will ask for. A forwarded post
        // (isForward 1) gets 10, otherwise 0; a collected post gets 12, otherwise 2.
        bindAction(row.findViewById(R.id.rl_item_share), bean, bean.getIsForward() == 1 ? 10 : 0, position);
        bindAction(row.findViewById(R.id.rl_item_talk), bean, 1, position);
        bindAction(row.findViewById(R.id.rl_item_follow), bean, bean.getIsConllect() == 1 ? 12 : 2, position);
        bindAction(row.findViewById(R.id.tv_user_follow), bean, 3, position);
        bindAction(row.findViewById(R.id.tv_user_delete), bean, 4, position);
        // The picture and the whole row both open the post with action 5.
        bindAction(row.findViewById(R.id.iv_images), bean, 5, position);
        bindAction(row, bean, 5, position);
        return row;
    }

    /**
     * The row index is stored at bind time and matches mList until the list is replaced.
     */
    private void bindAction(View view, CommunitySearch.CommunitySearchBean bean, int action, int position) {
        view.setTag(R.id.attach_data, bean);
        view.setTag(R.id.attach_type, action);
        view.setTag(R.id.attach_position, position);
        view.setOnClickListener(actionListener);
    }

    private final View.OnClickListener actionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The screen's listener runs before the flag flips, so it reads the action code
                // and the post as they were when drawn.
                onItemClickListener.onClick(v);
            }
            CommunitySearch.CommunitySearchBean bean = (CommunitySearch.CommunitySearchBean) v.getTag(R.id.attach_data);
            int action = (Integer) v.getTag(R.id.attach_type);
            if (action == 0 || action == 10) {
                // Example: a tap on share of a post not yet forwarded carries 0 and sets isForward
                // to 1. After the redraw the same control carries 10.
                bean.setIsForward(action == 0 ? 1 : 0);
            } else if (action == 2 || action == 12) {
                bean.setIsConllect(action == 2 ? 1 : 0);
            } else if (action == 3) {
                // Following marks every post in the list with the same user id as followed, so
                // their follow buttons disappear together. The tapped post is always marked, even
                // when its user id is null.
                for (CommunitySearch.CommunitySearchBean other : mList) {
                    if (other == bean || (bean.getUserId() != null && bean.getUserId().equals(other.getUserId()))) {
                        other.setIsConcerned(1);
                    }
                }
            } else {
                // Comments (1), delete (4) and open (5) change no state, so no redraw happens.
                return;
            }
            notifyDataSetChanged();
        }
    };
}
