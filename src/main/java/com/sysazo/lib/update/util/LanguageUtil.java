/*
 * Holds the update flow's user-facing strings in static fields, which init fills in Chinese when
 * isZh is true and in English otherwise. Every field stays null until init runs, and a later call
 * overwrites all eight values.
 */
package com.sysazo.lib.update.util;

import android.content.Context;

/**
 * 更新过程中的提示文字（中文/英文）
 */
public class LanguageUtil {
    public static String TEXT_VERSION_UPDATE;
    public static String TEXT_DOWNLOAD_START;
    public static String TEXT_DOWNLOAD_FINISHED;
    public static String TEXT_DOWNLOAD_FAILED;
    public static String TEXT_INSTALL_STARTING;
    public static String TEXT_INSTALL_FINISHED;
    public static String TEXT_INSTALL_FAILED;
    /**
     * 中文带一个%s（版本描述），英文不带
     */
    public static String TEXT_DIALOG_MESSAGE;

    public static void init(String packageName, Context context, boolean isZh) {
        TEXT_VERSION_UPDATE = isZh ? "版本更新" : "Version update";
        TEXT_DOWNLOAD_START = isZh ? "开始下载新版本" : "Downloading the new version";
        TEXT_DOWNLOAD_FINISHED = isZh ? "下载完成" : "Download finished";
        TEXT_DOWNLOAD_FAILED = isZh ? "下载失败" : "Download failed";
        TEXT_INSTALL_STARTING = isZh ? "正在安装" : "Installing";
        TEXT_INSTALL_FINISHED = isZh ? "安装完成" : "Installed";
        TEXT_INSTALL_FAILED = isZh ? "安装失败" : "Install failed";
        // Only the Chinese text has a %s slot for the version notes. With String.format the
        // English text ignores the extra argument, so the notes are dropped.
        TEXT_DIALOG_MESSAGE = isZh ? "更新内容：\n%s\n是否立即更新？" : "A new version is available. Update now?";
    }
}
