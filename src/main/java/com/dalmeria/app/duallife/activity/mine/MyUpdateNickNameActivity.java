/*
 * Edits the user's nickname. The field starts with the stored name. The Save button sends the new
 * name together with the stored logo and sex, unchanged. A successful reply saves the name locally
 * and closes the screen. The value sent is kept in nickName so onFinish stores exactly what was
 * submitted.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.view.View;
import android.widget.EditText;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

/**
 * 修改昵称
 */
public class MyUpdateNickNameActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {
    private EditText ediNickName;
    /**
     * Written on each Save tap and read in onFinish. A second tap before the reply arrives
     * replaces it.
     */
    private String nickName = "";

    @Override
    protected void initBase() {
        PreferenceUtil.getIntance(this);
    }

    @Override
    protected void initUI() {
        setTitleText("修改昵称");
        setLeftBtn(0, R.mipmap.btn_back);
        setRightBtnVisibility(true);
        setRightBtn(R.string.save, 0);
        ediNickName = (EditText) findViewById(R.id.edi_update_nickname);
        ediNickName.setText(PreferenceUtil.getNickName());
        // Puts the cursor after the prefilled name.
        ediNickName.setSelection(ediNickName.getText().length());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            nickName = ediNickName.getText().toString().trim();
            if ("".equals(nickName)) {
                showToast("昵称不能为空");
            } else if (checkNetwork(true)) {
                // Logo and sex come from storage so that only the nickname changes.
                ApiManager.updateUserInfo(this, HttpType.UPDATE_USER_INFO, PreferenceUtil.getUserLogo(), nickName, PreferenceUtil.getUserSex());
            }
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type != HttpType.UPDATE_USER_INFO) {
            return;
        }
        if (!success) {
            showToast(R.string.net_conn_fail);
            return;
        }
        Request request = parse(respond, Request.class);
        // Success is judged by the message text "成功", not by a code. Any other parsed reply shows
        // its message and keeps the screen open, and an unparsable reply shows nothing.
        if (request != null && "成功".equals(request.getMsg())) {
            PreferenceUtil.saveNickName(nickName);
            showToast(R.string.hint_update_success);
            finish();
        } else if (request != null) {
            showToast(request.getMsg());
        }
    }

    @Override
    public void onCancel(String threadName) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_update_nick_name;
    }
}
