/*
 * Performs the network work for UpdateAgent as a background service. ACTION_CHECK makes
 * AppUpdateUtil check the URL held in UpdateConfig. The JSON comes back through onJsonResult,
 * which hands it to UpdateAgent's listener for parsing and decisions. ACTION_UPDATE fetches
 * UpdateAgent's inner download listener and starts a download through AppUpdateUtil and
 * CustomDownloader, and the service relays its own download callbacks to that listener. onCreate
 * wires these tools up once per service instance, and onDestroy releases them.
 */
package com.sysazo.lib.update.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sysazo.lib.update.adapter.IVersionAdapter;
import com.sysazo.lib.update.download.CustomDownloader;
import com.sysazo.lib.update.listener.OnDownloadListener;
import com.sysazo.lib.update.listener.OnOwnCheckUpdateListener;
import com.sysazo.lib.update.util.AppInfoUtil;
import com.sysazo.lib.update.util.AppUpdateUtil;
import com.sysazo.lib.update.util.LanguageUtil;

/**
 * 
 * 更新后台服务
 */
public class UpdateService extends Service implements OnDownloadListener,
        OnOwnCheckUpdateListener {
    /**
     * 下载地址
     */
    public static final String EXTRA_DOWNLOADURL = "extra_download_url";
    /**
     * Sent by UpdateAgent.startUpdateService and UpdateAgent.startDownload respectively;
     * onStartCommand ignores any other action.
     */
    public static final String ACTION_CHECK = "chiemy.check";
    public static final String ACTION_UPDATE = "chiemy.update";
    /**
     * 更新工具
     */
    private AppUpdateUtil updateUtil;
    /**
     * 更新文件存放地址
     */
    private String path;
    /**
     * 应用信息工具
     */
    private AppInfoUtil appinfoUtil;
    /**
     * Captured on each ACTION_UPDATE. It is null when UpdateAgent has no instance, and download
     * callbacks are then dropped.
     */
    private OnDownloadListener remoteDownloadListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // appinfoUtil must exist before config reads the application name from it.
        appinfoUtil = AppInfoUtil.getInstance(getApplicationContext());
        initUpdate();
        config();
    }
    private void config() {
        // Fills only values that are still null, so titles set through UpdateAgent beforehand are
        // kept.
        if (UpdateAgent.getNofifycationTitle() == null) {
            UpdateAgent.setNofifycationTitle(appinfoUtil.getApplicationName());
        }
        if (UpdateAgent.getNotifycationDes() == null) {
            UpdateAgent.setNotifycationDes(LanguageUtil.TEXT_VERSION_UPDATE);
        }

    }
    private void initUpdate() {
        // The service registers itself for both check results and download progress, and relays
        // them to UpdateAgent.
        updateUtil = new AppUpdateUtil(this, new CustomDownloader(this));
        updateUtil.setOnOwnCheckUpdateListener(this);
        updateUtil.setOnDownloadListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 开始更新
     * 
     * @param url
     *            下载链接
     */
    private void doUpdate(String url) {
        // For example, application name "Demo" with download version 2.1f gives "Demo-2.1.apk".
        String fullName = appinfoUtil.getApplicationName() + "-"
                        + UpdateAgent.getDownloadVersion()+".apk";
        updateUtil.beginUpdate(url, path, fullName);
    }

    /**
     * 检查更新
     */
    private void checkNewVersion() {
        updateUtil.checkNewVersion(UpdateAgent.getCheckupdateUrl());

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android may deliver a null intent when it restarts the service, and nothing is done
        // then.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        if (ACTION_CHECK.equals(action)) { // 检查更新

            checkNewVersion();
        } else if (ACTION_UPDATE.equals(action)) { // 下载更新
            remoteDownloadListener = UpdateAgent.getInnerOnDownloadListener();
            String url = intent
                            .getStringExtra(UpdateService.EXTRA_DOWNLOADURL);
            doUpdate(url);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reached after UpdateAgent.destory stops the service.
        updateUtil.release();
        appinfoUtil.destroy();
    }

    /**
     * 下载完成
     */
    @Override
    public void onDownloadFinish(boolean success, String path) {
        if (remoteDownloadListener != null) {
            remoteDownloadListener.onDownloadFinish(success, path);
        }
    }

    @Override
    public void onDownloadBegin(String url) {
        if (remoteDownloadListener != null) {
            remoteDownloadListener.onDownloadBegin(url);
        }
    }

    @Override
    public void onDownloadUpdate(int total, int progress, String updateFile) {
        if (remoteDownloadListener != null) {
            remoteDownloadListener
                            .onDownloadUpdate(total, progress, updateFile);
        }
    }

    @Override
    // 使用此接口解析版本返回json
    public IVersionAdapter onJsonResult(String jsonStr) {
        // Stays null when UpdateAgent has no instance. Otherwise the agent's listener parses the
        // JSON and decides on the dialog or download before returning the adapter.
        IVersionAdapter adapter = null;
        OnOwnCheckUpdateListener listener = UpdateAgent
                        .getOnOwnCheckUpdateListener();
        if (listener != null) {
            adapter = listener.onJsonResult(jsonStr);
        }
        return adapter;
    }
}
