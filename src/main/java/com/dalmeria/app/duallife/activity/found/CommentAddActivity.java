/*
 * Posts one comment or reply and closes on success. The object id, type, ref id and title are read
 * from the extras that CommentActivity.loadItemRefresh sets. The right title button sends the
 * text, and onFinish decides from the reply whether to finish or show a message.
 */
package com.dalmeria.app.duallife.activity.found;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.NoRepeatToast;

/**
 * @用途: 添加评论
 */

public class CommentAddActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {
    private EditText ediCommentContent;
    private int objectId;
    private String refId;
    private String titleName;
    private String strType;
    @Override
    protected void initBase() {
        // getExtras() is used directly, so this screen expects to be started with the extras set
        // by CommentActivity.
        refId= getIntent().getExtras().getString(CommentActivity.REF_ID);
        titleName = getIntent().getExtras().getString(CommentActivity.TITLE_NAME);
        // getInt returns 0 if the "objectid" extra is absent.
        objectId = getIntent().getExtras().getInt("objectid");
        strType = getIntent().getExtras().getString("type");
    }

    @Override
    protected void initUI() {
        setLeftBtn(0,R.mipmap.btn_back);
        setTitleText(titleName);
        setRightBtnVisibility(true);
        setRightBtn(R.string.sends,0);
        ediCommentContent = (EditText) findViewById(R.id.edi_comment_content);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment_add;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_right:
                sendComment();
                break;
        }

    }

    //发送
    private void  sendComment(){
        // Only exactly empty text is rejected; text made only of spaces is still sent.
        if("".equals(ediCommentContent.getText().toString())){
            showToast(R.string.comment_not_null);
            return;
        }
        ApiManager.addComment(this,HttpType.ADD_COMMENT,objectId,ediCommentContent.getText().toString(),strType,refId);
    }


    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if(type== HttpType.ADD_COMMENT){
            Log.i("okhttpcallback","success="+success+",type="+type+",respond="+respond);
            Request request = (Request) parse(respond,Request.class);
            // Success is judged by the reply's message text, not its code. Finishing returns to
            // CommentActivity, which reloads in onResume.
            if(request!=null&&"成功".equals(request.getMsg())){
                finish();
            }else if(request!=null){
                // Code "9999" gets a fixed hint about special characters such as emoji. Any other
                // failure shows the server's own message.
                if("9999".equals(request.getCode())){
                    NoRepeatToast.showToast(this,"请检查输入的内容，目前暂不支持输入特殊符号，如表情等...",Toast.LENGTH_SHORT);
                }else{
                    NoRepeatToast.showToast(this,request.getMsg().toString(),Toast.LENGTH_SHORT);
                }

            }
        }
    }

    @Override
    public void onCancel(String s) {
    }
}
