/*
 * Registers a new account with a phone number, an SMS code and a password. Tapping the code link
 * checks the phone, starts a countdown on the link and requests a code, and the reply's data is
 * kept in initVilidateCode. register() then checks the phone, the typed code against that stored
 * value, the two passwords and the agreement box before sending the request. On success the phone
 * number is saved so the login screen prefills it, and this screen closes.
 */
package com.dalmeria.app.duallife.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.CountDownTimerUtils;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

/**
 * 手机号 + 短信验证码注册，成功后回到登录
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {
    private EditText ediPhoneNum;
    private EditText ediVilidateCode;
    private EditText ediPassword;
    private EditText ediPasswordAgain;
    private CheckBox cbAgree;
    private TextView tvVilidateCode;
    /**
     * Stays "" until a code reply with message "成功" arrives. An empty typed code is rejected, so
     * registration cannot pass the code check before then.
     */
    private String initVilidateCode = "";

    @Override
    protected void initBase() {
        PreferenceUtil.getIntance(this);
    }

    @Override
    protected void initUI() {
        setTitleText("注册");
        setLeftBtn(0, R.mipmap.btn_back);
        setRightBtnVisibility(true);
        setRightBtn(R.string.commit, 0);
        ediPhoneNum = (EditText) findViewById(R.id.edi_register_phone_num);
        ediVilidateCode = (EditText) findViewById(R.id.edi_register_verification_code);
        ediPassword = (EditText) findViewById(R.id.edi_register_password);
        ediPasswordAgain = (EditText) findViewById(R.id.edi_register_password_again);
        cbAgree = (CheckBox) findViewById(R.id.cb_agree);
        tvVilidateCode = (TextView) findViewById(R.id.get_vilidate_code);
        tvVilidateCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.get_vilidate_code:
                if (checkPhone()) {
                    // The countdown starts before the request is sent and runs 60000 ms in 1000 ms
                    // ticks, that is 60 ticks, whether or not the request succeeds.
                    new CountDownTimerUtils(tvVilidateCode, 60000, 1000).start();
                    ApiManager.getValidateCode(this, HttpType.GET_VADIDATE_CODE, ediPhoneNum.getText().toString().trim());
                }
                break;
            case R.id.btn_right:
                register();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the code request and registration. It rejects an empty number and any number
     * shorter than 11 characters, with a toast for each.
     */
    private boolean checkPhone() {
        String phone = ediPhoneNum.getText().toString().trim();
        if ("".equals(phone)) {
            showToast(R.string.phone_num_not_null);
            return false;
        }
        if (phone.length() < 11) {
            showToast(R.string.phone_num_not_11_lenght);
            return false;
        }
        return true;
    }

    private void register() {
        if (!checkPhone()) {
            return;
        }
        String code = ediVilidateCode.getText().toString().trim();
        // Example: after the code reply stored "123456", typing "123456" passes, while "123457"
        // fails with the same toast as an empty code.
        if ("".equals(code) || !code.equals(initVilidateCode)) {
            showToast(R.string.btn_vilidata_code_error);
            return;
        }
        // The password is compared untrimmed against the second entry.
        String password = ediPassword.getText().toString();
        if ("".equals(password)) {
            showToast("请输入密码");
            return;
        }
        if (!password.equals(ediPasswordAgain.getText().toString())) {
            showToast(R.string.password_not_same);
            return;
        }
        if (!cbAgree.isChecked()) {
            showToast("请先阅读并同意用户协议");
            return;
        }
        if (checkNetwork(true)) {
            ApiManager.register(this, HttpType.REGISTER, ediPhoneNum.getText().toString().trim(), password, code);
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        // The network-failure toast is shown for both request types.
        if (!success) {
            showToast(R.string.net_conn_fail);
            return;
        }
        Request request = parse(respond, Request.class);
        if (request == null) {
            return;
        }
        if (type == HttpType.GET_VADIDATE_CODE) {
            if ("成功".equals(request.getMsg())) {
                initVilidateCode = request.getData();
            } else if ("500".equals(request.getCode())) {
                showToast(R.string.vilidate_code_ex);
            } else {
                showToast(request.getMsg());
            }
        } else if (type == HttpType.REGISTER) {
            if ("成功".equals(request.getMsg())) {
                // Saved so that LoginActivity prefills the number when it is shown again.
                PreferenceUtil.savePhoneNum(ediPhoneNum.getText().toString().trim());
                showToast("注册成功");
                finish();
            } else {
                showToast(request.getMsg());
            }
        }
    }

    @Override
    public void onCancel(String threadName) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }
}
