/*
 * One screen handles two password flows, chosen by the "intentFlag" extra. "updatePassword" locks
 * the phone field to the stored number and sends the new password directly. "findPassword" shows a
 * verification-code row: the user requests a code, the code from the GET_VADIDATE_CODE reply is
 * kept in initVilidateCode, and the typed code must match it before the reset is sent. Both flows
 * use the right header button and end in an UPDATE_PASSWORD reply, which closes the screen on
 * success.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.CountDownTimerUtils;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

public class MyPasswordActivity extends BaseActivity implements OKHttpCallback, View.OnClickListener {
    private EditText ediPhoneNum;
    private EditText ediNewPassword;
    private EditText ediNewPasswordAgain;
    private String intentFlag = "";
    private EditText ediVilidateCode;
    private String initVilidateCode = "";
    private RelativeLayout rlVerificationCode;
    private TextView tvVilidateCode;

    @Override
    protected void initBase() {
        // The launching intent must carry extras. If intentFlag is neither known value, no title
        // is set and the right button does nothing.
        intentFlag = getIntent().getExtras().getString("intentFlag");
    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.back_nomal);
        setRightBtnVisibility(true);
        setRightBtn(R.string.finish, 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        findViewById(R.id.get_vilidate_code).setOnClickListener(this);
        tvVilidateCode = (TextView) findViewById(R.id.get_vilidate_code);
        ediPhoneNum = (EditText) findViewById(R.id.edi_phone_num);
        ediNewPassword = (EditText) findViewById(R.id.edi_new_password);
        ediNewPasswordAgain = (EditText) findViewById(R.id.edi_new_password_again);
        ediVilidateCode = (EditText) findViewById(R.id.edi_verification_code);
        rlVerificationCode = (RelativeLayout) findViewById(R.id.rl_verification_code);
        if ("updatePassword".equals(intentFlag)) {
            setTitleText(R.string.update_password);
            ediPhoneNum.setEnabled(false);
            ediPhoneNum.setText(PreferenceUtil.getPhoneNum());
        }
        if ("findPassword".equals(intentFlag)) {
            setTitleText(R.string.find_password);
            rlVerificationCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                if ("updatePassword".equals(intentFlag)) {
                    updatePassword();
                } else if ("findPassword".equals(intentFlag)) {
                    findPassword();
                }
                break;
            case R.id.get_vilidate_code:
                if ("".equals(ediPhoneNum.getText().toString())) {
                    showToast(R.string.phone_num_not_null);
                } else if (ediPhoneNum.getText().toString().length() < 11) {
                    showToast(R.string.phone_num_not_11_lenght);
                } else {
                    // The countdown on the code button starts before the request is sent, so it
                    // runs whatever the server answers.
                    new CountDownTimerUtils(tvVilidateCode, 60000, 1000).start();
                    ApiManager.getValidateCode(this, HttpType.GET_VADIDATE_CODE, ediPhoneNum.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private void findPassword() {
        if (!ediNewPassword.getText().toString().equals(ediNewPasswordAgain.getText().toString())) {
            showToast(R.string.password_not_same);
            return;
        }
        // A blank code gets the same toast as a wrong one.
        if (ediVilidateCode.getText().toString().trim().equals("")) {
            showToast(R.string.btn_vilidata_code_error);
            return;
        }
        // Requires an exact, untrimmed match with the code stored from the last GET_VADIDATE_CODE
        // reply. The typed code is never sent for server-side checking.
        if (!ediVilidateCode.getText().toString().equals(initVilidateCode)) {
            showToast(R.string.btn_vilidata_code_error);
            return;
        }
        // The trimmed phone number is written to preferences before the request and read back for
        // it, so the stored number changes even if the reset then fails.
        PreferenceUtil.savePhoneNum(ediPhoneNum.getText().toString().trim());
        // Sends the stored code, which equals the typed one at this point. The request uses
        // UPDATE_PASSWORD, so its reply takes the same path as a password update.
        ApiManager.findPassword(this, HttpType.UPDATE_PASSWORD, PreferenceUtil.getPhoneNum(), ediNewPassword.getText().toString(), initVilidateCode);
    }

    private void updatePassword() {
        // Update mode checks only that the two passwords match; no verification code is involved.
        if (!ediNewPassword.getText().toString().equals(ediNewPasswordAgain.getText().toString())) {
            showToast(R.string.password_not_same);
            return;
        }
        // In update mode the phone field was filled from preferences and disabled, so this saves
        // back the same number, trimmed.
        PreferenceUtil.savePhoneNum(ediPhoneNum.getText().toString().trim());
        ApiManager.updatePassword(this, HttpType.UPDATE_PASSWORD, PreferenceUtil.getPhoneNum(), ediNewPassword.getText().toString());
    }

    @Override
    public void onCancel(String respond) {

    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        Log.i("okhttpcallback", "success=" + success + "  type=" + type + "   respone = " + respond);
        if (type == HttpType.UPDATE_PASSWORD) {
            Request request = parse(respond, Request.class);
            // Success is judged by the message text. Code "1100" shows the server's message; other
            // failures are silent and the screen stays open.
            if (request != null && "成功".equals(request.getMsg())) {
                showToast(R.string.hint_update_success);
                finish();
            } else if (request != null && "1100".equals(request.getCode())) {
                showToast(request.getMsg());
            }
        }
        if (type == HttpType.GET_VADIDATE_CODE) {
            Request request = parse(respond, Request.class);
            if (request != null && "成功".equals(request.getMsg())) {
                // The code in the reply's data field becomes the value that findPassword compares
                // the typed code against.
                initVilidateCode = request.getData();
            } else if (request != null && "500".equals(request.getCode())) {
                showToast(R.string.vilidate_code_ex);
            }
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_password;
    }
}
