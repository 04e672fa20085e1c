/*
 * Lists the comments on one object and opens the add-comment screen for a new comment or a reply.
 * The object id and type arrive as intent extras in initBase, and the same two values are
 * forwarded to CommentAddActivity. The list is fetched again on every onResume, so a comment
 * posted on the add screen appears on return. onFinish fills the adapter and shows the empty-state
 * text when there is no usable data.
 */
package com.dalmeria.app.duallife.activity.found;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.CommentListAdapter;
import com.dalmeria.app.duallife.entity.Comment;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;

/**
 * @用途: 全部评论
 */

public class CommentActivity extends BaseActivity implements OKHttpCallback, View.OnClickListener {
    /**
     * Defaults to -1 when the "objectid" extra is missing; loadComment treats -1 as nothing to
     * load.
     */
    private int objectId;
    public static final String REF_ID ="refId";
    public static final String TITLE_NAME ="titleName";
    private String strType;
    private ListView commentListView;
    private TextView tvEntity;
    private CommentListAdapter commentListAdapter;
    private RelativeLayout commentIntentRelativeLayout;

    @Override
    protected void initBase() {
        objectId = getIntent().getIntExtra("objectid",-1);
        strType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.comment_all);
        setLeftBtn(0,R.mipmap.btn_back);
        commentListView = (ListView) findViewById(R.id.lv_comment);
        tvEntity = (TextView) findViewById(R.id.tv_entity);
        commentIntentRelativeLayout = (RelativeLayout) findViewById(R.id.rl_comment_intent);
        commentListAdapter = new CommentListAdapter(this);
        commentListView.setAdapter(commentListAdapter);
        commentIntentRelativeLayout.setOnClickListener(this);
        setCommentListAdapterListener();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initUI refreshes the list after CommentAddActivity
        // finishes.
        loadComment();
    }

    //对评论列表的每个view设置监听器
    private void setCommentListAdapterListener(){
        commentListAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores the tapped row's Comment.CommentList under R.id.attach_data;
                // the reply title is used for the add screen.
                loadItemRefresh((Comment.CommentList) v.getTag(R.id.attach_data),R.string.repay_comment);
            }
        });
    }
    //对每个对象操作前的准备工作
    private void loadItemRefresh(Comment.CommentList commentList,int type){
        Intent intent = new Intent(this,CommentAddActivity.class);
        intent.putExtra("objectid",objectId);
        intent.putExtra("type",strType);
        intent.putExtra(TITLE_NAME,getString(type));
        if(commentList!= null){
            // The ref id is passed as a string. CommentAddActivity reads it with getString, so the
            // string type must be kept.
            intent.putExtra(REF_ID,commentList.getId()+"");
        }else{
            // "-1" marks a new top-level comment rather than a reply.
            intent.putExtra(REF_ID,"-1");
        }
        startActivity(intent);
    }
    //加载评论列表
    private void loadComment(){
        // This if governs the ApiManager call below even though a comment line sits between them.
        // The call is skipped when the id is -1 or the type is the empty string.
        if(objectId != -1 && !("".equals(strType)))
            //获取评论列表
        ApiManager.getCommentList(this,HttpType.GET_COMMENT_LIST,objectId,strType);
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if(type== HttpType.GET_COMMENT_LIST){
            Log.i("okhttpcallback","success="+success+",type="+type+",respond="+respond);
            // A null response leaves the current list and the empty view unchanged.
            if(respond!=null){
                Comment comment = (Comment) parse(respond,Comment.class);
                if(comment!=null&&comment.getData()!=null){
                    commentListAdapter.setList(comment.getData());
                    if(comment.getData().size()==0){
                        tvEntity.setVisibility(View.VISIBLE);
                    }else{
                        tvEntity.setVisibility(View.GONE);
                    }
                }else{
                    // A failed parse or a null data list also shows the empty-state text. In this
                    // case the adapter keeps its old rows.
                    tvEntity.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_comment_intent:
                // The fixed add-comment row passes no comment, so the ref id becomes "-1" and the
                // title reads as a new comment.
                loadItemRefresh(null,R.string.add_comment);
                break;
        }

    }

    @Override
    public void onCancel(String s) {
    }

}
