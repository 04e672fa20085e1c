/*
 * Checks for and downloads app updates on top of a CustomDownloader. checkNewVersion sends a GET
 * through the downloader's shared OkHttpClient and posts the body, or null, to the JSON listener
 * on the main thread. beginUpdate starts a download and forwards its callbacks to the download
 * listener. release nulls both listeners and cancels the check and the download, so results that
 * arrive later are dropped.
 */
package com.sysazo.lib.update.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.lib.update.core.UpdateAgent;
import com.sysazo.lib.update.download.CustomDownloader;
import com.sysazo.lib.update.listener.OnDownloadListener;
import com.sysazo.lib.update.listener.OnOwnCheckUpdateListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检测新版本（GET检测地址，json交给监听）和下载新版本，回调都在主线程
 */
public class AppUpdateUtil {
    private final Context context;
    private final CustomDownloader downloader;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnOwnCheckUpdateListener checkUpdateListener;
    private OnDownloadListener downloadListener;
    /**
     * Only the latest check request is kept, for release to cancel.
     */
    private Call checkCall;

    public AppUpdateUtil(Context context, CustomDownloader downloader) {
        this.context = context.getApplicationContext();
        this.downloader = downloader;
    }

    public void setOnOwnCheckUpdateListener(OnOwnCheckUpdateListener listener) {
        checkUpdateListener = listener;
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * 请求失败或仅WIFI下更新而当前不是WIFI时，监听收到null
     */
    public void checkNewVersion(String url) {
        if (UpdateAgent.isUpdateOnlyWify() && !isWifi()) {
            // Still delivered asynchronously through the main-thread post, like a network result.
            onJson(null);
            return;
        }
        checkCall = downloader.getClient().newCall(new Request.Builder().url(url).build());
        checkCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("AppUpdateUtil", "check failed: " + e);
                onJson(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx response is reported as null, the same as a failure; the body is
                    // read on OkHttp's thread before the post.
                    onJson(response.isSuccessful() ? response.body().string() : null);
                } finally {
                    // Closing in finally releases the connection even if reading the body throws.
                    response.close();
                }
            }
        });
    }

    private void onJson(final String json) {
        handler.post(() -> {
            // Read when the post runs, so a release before then suppresses the result.
            if (checkUpdateListener != null) {
                checkUpdateListener.onJsonResult(json);
            }
        });
    }

    /**
     * @param dir 为null时存到应用外部存储的Download目录
     */
    public void beginUpdate(String url, String dir, String fileName) {
        if (dir == null) {
            // Without a dir, the file goes to this app's external files Downloads folder.
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        }
        downloader.download(url, dir, fileName, new OnDownloadListener() {
            @Override
            public void onDownloadBegin(String u) {
                // Each forwarder reads downloadListener at call time, so a listener set after
                // beginUpdate is still reached, and release silences it.
                if (downloadListener != null) {
                    downloadListener.onDownloadBegin(u);
                }
            }

            @Override
            public void onDownloadUpdate(int total, int progress, String updateFile) {
                if (downloadListener != null) {
                    downloadListener.onDownloadUpdate(total, progress, updateFile);
                }
            }

            @Override
            public void onDownloadFinish(boolean success, String path) {
                if (downloadListener != null) {
                    downloadListener.onDownloadFinish(success, path);
                }
            }
        });
    }

    /**
     * 取消进行中的请求，之后不再回调
     */
    public void release() {
        checkUpdateListener = null;
        downloadListener = null;
        if (checkCall != null) {
            checkCall.cancel();
        }
        downloader.cancel();
    }

    private boolean isWifi() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as not Wi-Fi, so a Wi-Fi-only check then reports null.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
