package com.dalmeria.app.duallife.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.user.LoginActivity;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

/**
 * 设置：个人资料、修改密码、退出登录、版本号
 */
public class MySettingActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {

    @Override
    protected void initBase() {
        PreferenceUtil.getIntance(this);
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_setting);
        setLeftBtn(0, R.mipmap.btn_back);
        setRightBtnVisibility(false);
        findViewById(R.id.rl_setting_info).setOnClickListener(this);
        findViewById(R.id.rl_setting_password).setOnClickListener(this);
        findViewById(R.id.rl_setting_exit).setOnClickListener(this);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // 本应用的包信息总是存在
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_setting_info:
                startActivity(MyInfoActivity.class);
                break;
            case R.id.rl_setting_password:
                Intent intent = new Intent(this, MyPasswordActivity.class);
                intent.putExtra("intentFlag", "updatePassword");
                startActivity(intent);
                break;
            case R.id.rl_setting_exit:
                ApiManager.setLogout(this, HttpType.LOGOUT);
                break;
            default:
                break;
        }
    }

    /**
     * 服务器应答与否都退出本地登录
     */
    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type == HttpType.LOGOUT) {
            PreferenceUtil.saveToken("no_token");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onCancel(String threadName) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_setting;
    }
}
