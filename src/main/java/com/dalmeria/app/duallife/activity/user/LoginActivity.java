/*
 * Signs a user in with phone number and password. login() validates the fields and sends the
 * request. When onFinish gets a reply with code "0000" and user data, it writes the token and
 * profile fields to PreferenceUtil and replaces the task with the main screen. The phone field is
 * prefilled from the stored number, which registration also saves. Links lead to password recovery
 * and to registration.
 */
package com.dalmeria.app.duallife.activity.user;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.activity.mine.MyPasswordActivity;
import com.dalmeria.app.duallife.entity.Login;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

/**
 * 登录：成功后保存 token 与用户信息，进入主页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {
    private EditText ediPhoneNum;
    private EditText ediPassword;

    @Override
    protected void initBase() {
        // Runs before initUI reads the stored phone number.
        PreferenceUtil.getIntance(this);
    }

    @Override
    protected void initUI() {
        setTitleText("登录");
        setRightBtnVisibility(false);
        ediPhoneNum = (EditText) findViewById(R.id.edi_login_phone_num);
        ediPassword = (EditText) findViewById(R.id.edi_login_password);
        ediPhoneNum.setText(PreferenceUtil.getPhoneNum());
        ((CheckBox) findViewById(R.id.iv_pw_switch)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            ediPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            ediPassword.setSelection(ediPassword.getText().length());
        });
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_login_forget_password).setOnClickListener(this);
        findViewById(R.id.tv_login_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_login_forget_password:
                Intent intent = new Intent(this, MyPasswordActivity.class);
                intent.putExtra("intentFlag", "findPassword");
                startActivity(intent);
                break;
            case R.id.tv_login_register:
                startActivity(RegisterActivity.class);
                break;
            default:
                break;
        }
    }

    private void login() {
        String phone = ediPhoneNum.getText().toString().trim();
        // Unlike the phone number, the password is not trimmed, so leading or trailing spaces are
        // sent as typed.
        String password = ediPassword.getText().toString();
        if ("".equals(phone)) {
            showToast(R.string.phone_num_not_null);
        } else if (phone.length() < 11) {
            showToast(R.string.phone_num_not_11_lenght);
        } else if ("".equals(password)) {
            showToast("请输入密码");
        } else if (checkNetwork(true)) {
            // The phone number is passed as both the first and the last argument.
            ApiManager.login(this, HttpType.GET_LOGIN, phone, password, phone);
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type != HttpType.GET_LOGIN) {
            return;
        }
        // A failed request shows the generic network error. A parsed reply without code "0000" or
        // without data shows the server message, and an unparsable one shows nothing.
        if (!success) {
            showToast(R.string.net_conn_fail);
            return;
        }
        Login login = parse(respond, Login.class);
        if (login != null && "0000".equals(login.getCode()) && login.getData() != null) {
            Login.UserBean user = login.getData();
            PreferenceUtil.saveToken(user.getToken());
            // The user id is stored as a string, so id 42 becomes "42".
            PreferenceUtil.saveUserId(String.valueOf(user.getId()));
            PreferenceUtil.savePhoneNum(user.getMobile());
            PreferenceUtil.saveNickName(user.getNickName());
            PreferenceUtil.saveUserLogo(user.getLogo());
            PreferenceUtil.saveUserSex(user.getSex());
            PreferenceUtil.saveUserIsLimit(user.isLimit());
            Intent intent = new Intent(this, MainActivity.class);
            // The new-task flags drop every earlier screen, including a settings screen that just
            // logged out, so back cannot return to login or to anything before it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (login != null) {
            showToast(login.getMsg());
        }
    }

    @Override
    public void onCancel(String threadName) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }
}
