/*
 * Downloads one URL to a file with OkHttp on a background thread, writing to disk in 8 KB chunks.
 * Progress and finish callbacks are posted to the main looper, and each progress post also
 * refreshes one notification when UpdateAgent enables it. Only the latest Call is kept, so cancel
 * stops the most recent download and removes the notification. The client is shared through
 * getClient.
 */
package com.sysazo.lib.update.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.lib.update.core.UpdateAgent;
import com.sysazo.lib.update.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用okhttp下载文件，进度回调在主线程；设置了通知栏可见时在通知栏显示进度
 */
public class CustomDownloader {
    /**
     * One fixed id means each progress update replaces the same notification and cancelNotify can
     * remove it.
     */
    private static final int NOTIFY_ID = 0x5A5A;
    private static final String CHANNEL = "update";
    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Call call;

    public CustomDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * 下载url到dir/fileName
     */
    public void download(final String url, String dir, String fileName, final OnDownloadListener listener) {
        final File file = new File(dir, fileName);
        final String path = file.getAbsolutePath();
        // Called directly on the caller's thread before the request is queued, unlike the other
        // callbacks.
        listener.onDownloadBegin(url);
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Also reached when cancel stops the call, so the listener then gets a failed
                // finish.
                finish(false);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server gives no length, which selects the
                    // unknown-size path below.
                    final int total = (int) body.contentLength();
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n, done = 0, lastPercent = -1;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // The 100L makes the product a long; done * 100 as an int would
                            // overflow past about 21 MB.
                            int percent = total > 0 ? (int) (done * 100L / total) : -1;
                            // Posts only when the whole percent changes. With total 2,000,000, the
                            // first 8192-byte chunk gives 0 and posts, the second (16384) still
                            // gives 0 and is skipped, and the third (24576) gives 1 and posts. An
                            // unknown size posts on every chunk.
                            if (percent != lastPercent || total <= 0) {
                                lastPercent = percent;
                                // Copied into a final local so the posted lambda sees this chunk's
                                // count, not a later value of done.
                                final int progress = done;
                                handler.post(() -> {
                                    notifyProgress(percent);
                                    listener.onDownloadUpdate(total, progress, path);
                                });
                            }
                        }
                    }
                    finish(true);
                } catch (IOException e) {
                    finish(false);
                }
            }

            private void finish(boolean success) {
                // Clears the progress notification, then reports the result with the file path.
                handler.post(() -> {
                    cancelNotify();
                    listener.onDownloadFinish(success, path);
                });
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        cancelNotify();
    }

    private void notifyProgress(int percent) {
        if (!UpdateAgent.getNotifycationVisibility()) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Android 8.0 and later need a channel, so one is created on each update with low
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, UpdateAgent.getNofifycationTitle(),
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        // A percent below 0 (unknown size) makes the bar indeterminate, with Math.max holding the
        // value at 0. Ongoing keeps the notification from being swiped away until cancelNotify
        // removes it.
        nm.notify(NOTIFY_ID, builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(UpdateAgent.getNofifycationTitle())
                .setContentText(UpdateAgent.getNotifycationDes())
                .setProgress(100, Math.max(percent, 0), percent < 0)
                .setOngoing(true).build());
    }

    private void cancelNotify() {
        if (UpdateAgent.getNotifycationVisibility()) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
        }
    }
}
