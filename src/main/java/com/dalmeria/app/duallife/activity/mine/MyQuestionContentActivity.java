/*
 * Lets the user type a question and send it with the title bar's right button. Empty text shows a
 * toast and sends nothing. The request goes out only when checkNetwork passes. onFinish closes the
 * screen when the reply's message equals a fixed text, and otherwise shows the server's message,
 * or a connection-failure toast when the request failed.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;

public class MyQuestionContentActivity extends BaseActivity implements View.OnClickListener,OKHttpCallback{
    private EditText ediContent;

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.my_question);
        setRightBtnVisibility(true);
        setRightBtn(R.string.commit,0);
        ediContent = (EditText) findViewById(R.id.edi_content);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_right:
                // Only exactly empty text is refused. Text made only of spaces is still sent.
                if ("".equals(ediContent.getText().toString())) {
                    showToast(R.string.question_not_null);
                    return;
                }
                QuestionAdd(ediContent.getText().toString());
                break;
        }
    }

    private void QuestionAdd(String content) {
        boolean network = checkNetwork(true);
        if (network) {
            // Sends the question only once checkNetwork has passed.
            ApiManager.addQuestion(this,HttpType.QUESTION_ADD,content);
        } else {

            showToast(R.string.net_conn_fail);
        }
    }

    @Override
    protected void initBase() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_question_content;
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        if (type==HttpType.QUESTION_ADD) {
            Log.i("okhttpcallback","success="+success+"  type="+
                    type+"   respone = "+respone);
            if (success) {
                Request request = (Request) parse(respone, Request.class);
                // Success is judged by the reply's message text, not by a code. Any other message
                // is shown to the user as it is.
                if (request.getMsg().equals("成功")) {
                    finish();
                    showToast(R.string.question_add_success);
                } else {
                    showToast(request.getMsg());
                }
            } else {
                showToast(R.string.net_conn_fail);
            }
        }

    }

    @Override
    public void onCancel(String s) {

    }
}
