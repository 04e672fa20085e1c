/*
 * Lazily created singleton over the application context. It returns the app's label, package and
 * locale, and whether a server version number is newer than the app's versionCode.
 */
package com.sysazo.lib.update.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * 当前应用信息
 */
public class AppInfoUtil {
    private static AppInfoUtil instance;
    private final Context context;

    private AppInfoUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppInfoUtil getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is kept; later arguments are ignored until destroy
            // clears the instance.
            instance = new AppInfoUtil(context);
        }
        return instance;
    }

    public String getApplicationName() {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public Locale getLocale() {
        return context.getResources().getConfiguration().locale;
    }

    public boolean isZh() {
        return "zh".equals(getLocale().getLanguage());
    }

    /**
     * 服务器版本号大于本应用versionCode即为新版本
     */
    public boolean isNewVersion(float version) {
        try {
            // Compared as float: versionCode 11 is beaten by 12 and also by 11.5.
            return version > context.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void destroy() {
        // Locks the class object, the same lock that the static synchronized getInstance holds,
        // and clears the instance only if it is still this one.
        synchronized (AppInfoUtil.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
