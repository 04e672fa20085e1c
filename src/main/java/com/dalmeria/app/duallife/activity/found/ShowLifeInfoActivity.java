/*
 * Shows the detail of one life-circle post passed in as the "searchBean" extra. The nickname,
 * relative time, text and avatar are filled straight from that bean, while the post's pictures
 * come from a GET_SHOWLIFE_INFO request made in getNetApi and the first three comments come from a
 * GET_COMMENT_LIST request; onFinish fills the two lists from the replies. Comments are cleared
 * and fetched again on every onResume, so the list is refreshed after returning from the full
 * comment screen, which the tv_comment_all link opens with the post's id and type.
 */
package com.dalmeria.app.duallife.activity.found;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.Comment;
import com.dalmeria.app.duallife.entity.CommunitySearch;
import com.dalmeria.app.duallife.entity.ShowLifeInfo;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.NetworkUtil;
import com.dalmeria.app.duallife.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *   生活圈详情
 */
public class ShowLifeInfoActivity extends CommonActivity {

    /**
     * Set from the intent in initBase and read by showLifeInfo, getNetApi, loadComment and
     * startAllComment, so it must be present before any of them run.
     */
    private CommunitySearch.CommunitySearchBean communitySearch;

    private TextView tvNickname, tvTime, tvContent;
    private ImageView ivLogo;

    protected SimpleRecycleAdapter simpleRecycleCommonAdapter;
    private RecyclerView recyclerCommonView;
    /** 取前三个评论 */
    private List<Comment.CommentList> commentList = new ArrayList<>();

    @Override
    protected void initBase() {

        // The intent must carry extras holding a serializable "searchBean" entry.
        communitySearch = (CommunitySearch.CommunitySearchBean) getIntent().getExtras().getSerializable("searchBean");

    }

    @Override
    protected void initUI() {
        super.initUI();

        initView();
        // The comment list is set up after the header views so that setRecyclerCommonCallBack
        // finds the adapter already created by initRecyclerCommonView.
        showLifeInfo();

        // 评论
        initRecyclerCommonView();
        setRecyclerCommonCallBack();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_life_info;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.common_title_layout_white;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing first matters because getCommentList appends to this shared list; without it
        // each resume would add up to three more rows.
        commentList.clear();

        loadComment();
    }

    private void initView(){

        tvTime = findViewById(R.id.tv_show_life_time);
        tvContent = findViewById(R.id.tv_show_life_content);
        tvNickname = findViewById(R.id.tv_show_life_nickname);
        ivLogo = findViewById(R.id.iv_show_life_logo);

        findViewById(R.id.tv_comment_all).setOnClickListener(this);
    }

    protected void showLifeInfo() {

        // 用户 昵称
        tvNickname.setText(communitySearch.getNickName());

        // 发表时间
        long updateTime = communitySearch.getUpdateTime();
        // The stored long time is first formatted as a string and then turned into the display
        // text by TimeUtil.
        String stringUpdateTime = TimeUtil.longToString(updateTime);
        String stringTime = TimeUtil.getStringTime(stringUpdateTime);
        tvTime.setText(stringTime);

        // 用户发表的 文字 内容
        if (communitySearch.getDesc() != null && communitySearch.getDesc().length() > 0){
            tvContent.setText(communitySearch.getDesc());
        }else {
            // A post with no text hides the content view instead of showing an empty line.
            tvContent.setVisibility(View.GONE);
        }

        // 用户头像
        if (communitySearch.getLogo() != null && !communitySearch.getLogo().equals("")){
            // The avatar is only shown and loaded when a non-empty logo URL exists; otherwise it
            // keeps the visibility set by the layout.
            ivLogo.setVisibility(View.VISIBLE);
            loadGlideCircleImages(ShowLifeInfoActivity.this, ivLogo, communitySearch.getLogo());
        }

    }

    @Override
    protected void getNetApi() {

        if (NetworkUtil.isAvailable(this)) {
            // 获取生活圈 详情
            ApiManager.getShowLifeInfo(this, HttpType.GET_SHOWLIFE_INFO, communitySearch.getObjectId());
        } else {
            showToast(R.string.net_conn_fail);
        }

    }

    @Override
    protected void setTitle() {
        setLeftBtn(0, R.mipmap.back_nomal);
    }

    @Override
    protected void setRecyclerCallBack() {
        // Binds each picture URL of the post to an image cell; this adapter is the one created in
        // initRecyclerItemView.
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<ShowLifeInfo.DataBean.PicsBean>() {
            @Override
            public void convert(ViewHolder holder, ShowLifeInfo.DataBean.PicsBean item, int position) {
                holder.setURLImage(R.id.iv_img, item.getPic());
            }
        });
    }

    @Override
    protected void initRecyclerItemView() {
        simpleRecycleAdapter = new SimpleRecycleAdapter(this, R.layout.item_show_life_img);
    }

    @Override
    public void onFinish(boolean isSuccess, HttpType httpType, String result) {

        // 请求生活圈子 详情
        if (httpType == HttpType.GET_SHOWLIFE_INFO){

            ShowLifeInfo showLifeInfo = (ShowLifeInfo) parse(result, ShowLifeInfo.class);

            if (showLifeInfo != null) {

                // A "0000" code with a picture list fills the image grid; any other code shows the
                // server's message. A reply that fails to parse is ignored.
                if (showLifeInfo.getCode().equals("0000")) {

                    if (showLifeInfo.getData() != null && showLifeInfo.getData().getPics() != null) {
                        // 图片
                        simpleRecycleAdapter.setList(showLifeInfo.getData().getPics());

                    }

                } else {

                    showToast(showLifeInfo.getMsg());

                }

            }

        }

        // 请求评论列表
        if (httpType == HttpType.GET_COMMENT_LIST){
            Log.i("okhttpcallback",
                    "success=" + isSuccess + ",type=" + httpType +
                            ",respond=" + result);

            if (result != null) {
                Comment comment = (Comment) parse(result, Comment.class);
                // The comment reply is only used when it parses and contains data; the adapter
                // then gets the trimmed list.
                if (comment != null && comment.getData() != null) {

                    simpleRecycleCommonAdapter.setList(getCommentList(comment.getData()));

                }
            }
        }

    }

    private List<? extends Comment.CommentList> getCommentList(List<Comment.CommentList> data) {

        // Only indexes 0, 1 and 2 are copied into commentList; for five comments the first three
        // are added, and for an empty reply nothing is, so the adapter gets an empty list.
        for (int i = 0; i < data.size(); i++) {
            if (i < 3){
                commentList.add(data.get(i));
            }
        }

        // Returns the field itself, so the adapter is handed the same list that onResume clears.
        return commentList;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            case R.id.tv_comment_all:

                startAllComment();

                break;
        }

    }

    protected void startAllComment() {

        Intent intent = new Intent(ShowLifeInfoActivity.this, CommentActivity.class);
        intent.putExtra("objectid", communitySearch.getObjectId());
        intent.putExtra("type", communitySearch.getType());
        startActivity(intent);

    }

    protected void loadComment(){
        // 获取详情 评论
        ApiManager.getCommentList(this, HttpType.GET_COMMENT_LIST,
                communitySearch.getObjectId(), communitySearch.getType());
    }

    // 评论数据
    protected void setRecyclerCommonCallBack() {
        // Each comment row shows its text and a round avatar, with the default head image used
        // when no logo is given.
        simpleRecycleCommonAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<Comment.CommentList>() {
            @Override
            public void convert(ViewHolder holder, Comment.CommentList item, int position) {

                // 评论 内容
                holder.setText(R.id.tv_content, item.getContent());

                // 评论 头像
                holder.setURLCircleImage(R.id.iv_user_logo, item.getLogo(), R.mipmap.ic_head);

            }
        });
    }

    /** 评论 */
    private void initRecyclerCommonView() {
        // item布局
        initRecyclerCommonItemView();
        // 列表
        if (simpleRecycleCommonAdapter != null) {
            recyclerCommonView = (RecyclerView) findViewById(R.id.recycler_comment);
            // 设置 RecyclerView 布局
            recyclerCommonView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerCommonView.setNestedScrollingEnabled(false);
            // 设置适配器
            recyclerCommonView.setAdapter(simpleRecycleCommonAdapter);
        }
    }

    protected void initRecyclerCommonItemView() {
        // Uses the short top-comment row layout, separate from the picture adapter's layout.
        simpleRecycleCommonAdapter = new SimpleRecycleAdapter(this, R.layout.item_comment_top_list);
    }

}
