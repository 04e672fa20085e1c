/*
 * Installs an APK in one of two ways: by opening the system installer with a file URI, or by
 * running the pm command and checking its exit code.
 */
package com.sysazo.lib.update.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

/**
 * 安装下载好的APK
 */
public class ApkInstaller {

    /**
     * 交给系统安装程序
     */
    public static void installApk(Context context, String path) {
        // 不依赖FileProvider：放开file://地址的检查（Android 7.0+）
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 静默安装（需要系统权限或root），成功返回true
     */
    public static boolean installApkAuto(Context context, String path) {
        try {
            // The -r flag replaces an installed app. waitFor blocks the calling thread until pm
            // exits, and exit code 0 counts as success.
            return new ProcessBuilder("pm", "install", "-r", path).start().waitFor() == 0;
        } catch (Exception e) {
            Log.e("ApkInstaller", "installApkAuto: " + e);
            return false;
        }
    }
}
