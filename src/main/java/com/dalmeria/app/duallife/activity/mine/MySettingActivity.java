/*
 * Settings menu: opens the profile and change-password screens, logs out, and shows the app
 * version, which checks for an update when tapped. initUI reads versionCode from the package
 * manager, and onClick later sends it with the update check, whose outcome arrives in
 * onCheckResult. Logout sends a request, and once onFinish gets any reply it drops the stored
 * token and restarts the task at the login screen.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.user.LoginActivity;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpConfig;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.sysazo.lib.update.bean.VersionEntity;
import com.sysazo.lib.update.core.UpdateAgent;
import com.sysazo.lib.update.listener.OnCheckUpdateListener;

/**
 * 设置：个人资料、修改密码、退出登录、版本号（点击检查更新）
 */
public class MySettingActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback, OnCheckUpdateListener {
    /**
     * Stays 0 if the package lookup fails. It is the version number sent in the update check
     * query.
     */
    private int versionCode;

    @Override
    protected void initBase() {
        // Runs before this screen's static PreferenceUtil calls, such as saveToken on logout.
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
        findViewById(R.id.tv_version).setOnClickListener(this);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            ((TextView) findViewById(R.id.tv_version)).setText("V" + info.versionName);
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
                // The login screen opens the same screen with "findPassword"; here it gets
                // "updatePassword".
                intent.putExtra("intentFlag", "updatePassword");
                startActivity(intent);
                break;
            case R.id.rl_setting_exit:
                ApiManager.setLogout(this, HttpType.LOGOUT);
                break;
            case R.id.tv_version:
                // The listener is set before each check so onCheckResult receives that check's
                // outcome. With versionCode 23 the query ends in "?type=1&version=23".
                UpdateAgent.setOnCheckUpdateListener(this);
                UpdateAgent.checkUpdate(this, HttpConfig.url(HttpType.UPDATE_APP) + "?type=1&version=" + versionCode);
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
            // Overwrites the token with the fixed value "no_token" rather than removing it. The
            // new-task flags leave login as the only screen, so back cannot return to settings.
            PreferenceUtil.saveToken("no_token");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * 有新版本时由更新库弹窗；否则提示已是最新或检查失败（无应答/无法解析）
     */
    @Override
    public boolean onCheckResult(int updateStatus, boolean isForceUpdate, VersionEntity entity) {
        // Status 102 with an entity toasts that the app is current, and 101 gets no toast here.
        // Any other status, and 102 with a null entity, toasts the failure message.
        if (updateStatus == 102 && entity != null) {
            NoRepeatToast.showToast(this, "已是最新版本", Toast.LENGTH_SHORT);
        } else if (updateStatus != 101) {
            NoRepeatToast.showToast(this, "检查更新失败，请检查网络", Toast.LENGTH_SHORT);
        }
        return false;
    }

    @Override
    public void onCancel(String threadName) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_setting;
    }
}
