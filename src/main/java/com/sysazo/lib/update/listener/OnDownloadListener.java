package com.sysazo.lib.update.listener;

/**
 * 下载监听，回调在主线程
 */
public interface OnDownloadListener {

    /**
     * CustomDownloader calls this on the thread that calls download.
     */
    void onDownloadBegin(String url);

    /**
     * @param total 文件总字节数（未知时为-1）
     * @param progress 已下载字节数
     * @param updateFile 下载文件路径
     */
    void onDownloadUpdate(int total, int progress, String updateFile);

    void onDownloadFinish(boolean success, String path);
}
