/*
 * Chooses a log file location on external storage and starts or resumes a thread that writes
 * logcat output there. One shared instance keeps the thread. logWriteOnPause sets the thread's
 * state to 0, and a later logWriteStart sees that state and sets it back to 1 instead of creating
 * a new thread. When the default storage directory is not writable, another volume path is looked
 * up through StorageManager.
 */
package com.dalmeria.app.duallife.logUtil;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.util.Log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MyLogManager {
	private LogcatThread mLogcatThread;
	private Context mContext;
	private static MyLogManager sMyLogManager;
	private final static String TAG = "MyLogManager";
	private String data = null;
	private File cardFile = Environment.getExternalStorageDirectory();
	private File mFile;

	private MyLogManager(Context context) {
		mContext = context;
	}

	public static MyLogManager getLogManager(Context context) {
		if (sMyLogManager == null) {
			sMyLogManager = new MyLogManager(context);
		}
		return sMyLogManager;
	}

	public void logWriteStart() {
		// Resume path: an existing thread in state 0 was paused by logWriteOnPause, so it is
		// switched back to 1 rather than replaced.
		if (mLogcatThread != null && mLogcatThread.getThreadState() == 0) {
			mLogcatThread.setState(1);
		} else {
			mLogcatThread = new LogcatThread();

			if (!cardFile.canWrite()) {
				String path = null;
				try {
					// Look for another writable storage volume
					StorageManager mStorageManager = (StorageManager) mContext
							.getSystemService(Context.STORAGE_SERVICE);
					// getVolumePaths is looked up and called by reflection, and if it is absent
					// the NoSuchMethodException branch falls back to the default storage
					// directory.
					Method method_getVolumePaths = mStorageManager.getClass()
							.getMethod("getVolumePaths");
					String[] volumePaths = (String[]) method_getVolumePaths
							.invoke(mStorageManager);

					String defaultPath = Environment
							.getExternalStorageDirectory().getPath();
					// Each writable volume other than the default overwrites path, so the last
					// matching one in the array wins.
					for (int i = 0; i < volumePaths.length; i++) {
						if (!volumePaths[i].equals(defaultPath)) {
							File extTemp = new File(volumePaths[i]);
							if (extTemp.canWrite()) {
								path = volumePaths[i];
								Log.i(TAG, "extsdcard:" + path);
							}
						}
					}
					data = path + "/" + mContext.getPackageName().toString()
							+ "/" + mContext.getPackageName().toString()
							+ ".log";

					mFile = new File(path + "/"
							+ mContext.getPackageName().toString());

					mLogcatThread.setLogFilePath(data);

				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
					data = Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ "/"
							+ mContext.getPackageName().toString()
							+ "/"
							+ mContext.getPackageName().toString() + ".log";
					mFile = new File(Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ "/"
							+ mContext.getPackageName().toString());

					mLogcatThread.setLogFilePath(data);
				}
			} else {

				// For package com.example this gives <storage>/com.example/com.example.log, and
				// mFile is the directory <storage>/com.example.
				data = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/"
						+ mContext.getPackageName().toString()
						+ "/"
						+ mContext.getPackageName().toString() + ".log";

				mFile = new File(Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/"
						+ mContext.getPackageName().toString());

				mLogcatThread.setLogFilePath(data);
			}
			Log.i(TAG, "data:" + data);
			if (!mFile.isDirectory()) {
				mFile.mkdir();
			}

			// The thread starts only when the log directory exists with both read and write
			// access.
			if (mFile.canWrite() && mFile.canRead()) {
				mLogcatThread.start();
			}
		}
	}

	public void logWriteOnPause() {
		if (mLogcatThread != null && mLogcatThread.isAlive()) {
			mLogcatThread.setState(0);
			Log.v(TAG, "STATE_DONE!");
		}
	}
}
