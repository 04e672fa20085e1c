/*
 * Runs the device's logcat as a child process with timestamps and appends each output line to the
 * file at mLogFilePath while the state is 1; any other state keeps reading but drops the lines.
 * Set the path before start(), because run opens the file once. When logcat ends or a step throws,
 * the error is logged and the process destroyed.
 */
package com.dalmeria.app.duallife.logUtil;

import android.util.Log;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.InputStreamReader;

/**
 * 读取 logcat 输出并追加写入日志文件; 状态 1 写入, 0 暂停
 */
public class LogcatThread extends Thread {
    private static final String TAG = "LogcatThread";
    /**
     * volatile so that a setState call from another thread is seen by the reading loop on its next
     * line.
     */
    private volatile int mState = 1;
    private String mLogFilePath;

    public void setLogFilePath(String path) {
        mLogFilePath = path;
    }

    public int getThreadState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    @Override
    public void run() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            FileWriter writer = new FileWriter(mLogFilePath, true);
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (mState == 1) {
                        writer.write(line + "\n");
                        writer.flush();
                    }
                }
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "logcat not written: " + e);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
