/*
 * Application start: sets up the preference store, the utility library, logging and the upload
 * manager in onCreate, and holds process-wide state in static fields that screens read and write
 * directly.
 */
package com.dalmeria.app.duallife.application;

import android.app.Application;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.dalmeria.app.duallife.net.HttpConfig;
import com.dalmeria.app.duallife.wificommand.WifiCommandMenuEntity;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用入口：初始化偏好设置、日志和七牛上传，保存全局状态
 */
public class CustomApplication extends Application {

    /** 时间滚轮类型：1 按分钟，2 按30分钟 */
    public static int WheelType = 1;
    /** 为 true 时，下次选择设备重新初始化 TCP 连接 */
    public static boolean isTCPINIT;
    /** 当前菜谱的步骤，key 从 1 开始 */
    public static Map<Integer, WifiCommandMenuEntity> mDataMap = new HashMap<>();
    public static UploadManager uploadManager;
    public static boolean isRefreshApi;
    private static DeviceNew sDeviceNew;

    @Override
    public void onCreate() {
        super.onCreate();
        // The preference singleton is created from the application context before any screen runs.
        PreferenceUtil.getIntance(this);
        Utils.init(this);
        // Removing existing adapters before adding one leaves exactly one Android log adapter.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        initUploadManager();
    }

    /**
     * 上传走 HttpConfig.QINIU_HOST（http），不记录、不上报上传日志。
     */
    private void initUploadManager() {
        // Turns off the upload library's own logging and log reporting.
        com.qiniu.android.collect.Config.isRecord = false;
        com.qiniu.android.collect.Config.isUpload = false;
        String upHost = Uri.parse(HttpConfig.QINIU_HOST).getEncodedAuthority();
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{upHost}))
                .useHttps(false)
                .build();
        // Static, so every screen uploads through this one configured manager.
        uploadManager = new UploadManager(config);
    }

    public static DeviceNew getsDeviceNew() {
        return sDeviceNew;
    }
}
