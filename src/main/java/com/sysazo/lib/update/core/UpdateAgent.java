/*
 * Drives one check-and-download cycle through a single UpdateAgent instance and UpdateService.
 * checkUpdate stores the URL in UpdateConfig, creates the instance and sends ACTION_CHECK. The
 * service hands the JSON back to localOwnchCheckUpdateListener, which builds an adapter and
 * computes a 101/102/103 status. On 101 it downloads directly, shows UpdateDialog or follows the
 * check listener's answer. startDownload sends ACTION_UPDATE, and download callbacks return
 * through localDownloadListener, which shows toasts, may install the APK and then calls destory.
 * Options and user listeners live in static fields, so they outlast the instance until destory
 * clears some of them.
 */
package com.sysazo.lib.update.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.sysazo.lib.update.adapter.DefaultSampleAdapter;
import com.sysazo.lib.update.adapter.IVersionAdapter;
import com.sysazo.lib.update.bean.Version;
import com.sysazo.lib.update.bean.VersionBoby;
import com.sysazo.lib.update.bean.VersionEntity;
import com.sysazo.lib.update.listener.OnCheckUpdateListener;
import com.sysazo.lib.update.listener.OnDownloadListener;
import com.sysazo.lib.update.listener.OnOwnCheckUpdateListener;
import com.sysazo.lib.update.parser.DefaultParser;
import com.sysazo.lib.update.util.ApkInstaller;
import com.sysazo.lib.update.util.AppInfoUtil;
import com.sysazo.lib.update.util.LanguageUtil;
import com.sysazo.lib.update.util.Log;
import com.sysazo.lib.update.util.UpdateDialog;
import com.sysazo.lib.update.util.UrlUtil;

import java.util.IllegalFormatException;

/**
 * 更新引擎
 */
public final class UpdateAgent {
	/**
	 * 检测结果监听是否要求开始下载
	 */
	private boolean startDownload;
	static final private String TAG = "UpdateEngine";

	/**
	 * Created on the first checkUpdate and set back to null by destory. The static startDownload
	 * dereferences it, and the inner-listener getters check it.
	 */
	private static UpdateAgent instance;

	/**
	 * When true, onFindNewVersion starts the download at once, and neither the dialog nor the
	 * check listener's answer is consulted.
	 */
	private static boolean sAutoDownload;
	private AppInfoUtil appInfoUtil;
	/**
	 * 下载地址
	 */
	private String downloadUrl;
	/**
	 * 更新服务
	 */
	private Intent service;
	/**
	 * 下载版本
	 */
	private static float downloadVersion;
	/**
	 * Read only when sAutoDownload is false. True shows the dialog; false leaves the choice to the
	 * boolean returned by onCheckResult.
	 */
	private static boolean mAutoPopup = true;
	private static DialogInterface.OnClickListener mDialogButtonClickListener;
	private static OnCheckUpdateListener mCheckInfoListener;
	private static OnDownloadListener mDownLoadListener;
	private static OnOwnCheckUpdateListener mOwnCheckUpdateListener;
	private static boolean mCancelable;
	/**
	 * Kept within [0, 1] by setUpdateDialogRatio.
	 */
	private static float mRatio = 0.8f;
	/**
	 * Package passed to UpdateDialog. showDialog fills it with the app's package name when it is
	 * empty, and it keeps that value afterwards.
	 */
	private static String mPackageName;
	/**
	 * Checked only after a successful download with showInstallNotify on: true uses
	 * installApkAuto, false uses installApk.
	 */
	private static boolean sAutoInstall;
	/**
	 * Compared with equals in onJsonResult. checkUpdate(appTag, urlSuffix, context) overwrites it,
	 * and destory does not reset it.
	 */
	private static String sAPPTag = "self"; // 当前APP是否是自身，如果当前APP是自身，则发现新版本即提示升级，
											// 若为外接的APP,则判断是否是强制更新
	/**
	 * 更新上下文
	 */
	private Context mContext;

	/**
	 * 下载监听
	 */
	private OnDownloadListener localDownloadListener = new OnDownloadListener() {

		@Override
		public void onDownloadUpdate(int total, int progress, String updateFile) {
			Log.e("DownLoading", "total:" + total + ";downing:" + progress);
			if (mDownLoadListener != null)
				mDownLoadListener.onDownloadUpdate(total, progress, updateFile);
		}

		@Override
		public void onDownloadFinish(boolean success, String path) {
			// The user listener hears first, before the toasts and install step. destory runs last
			// because it clears mContext and the listeners these steps use.
			if (mDownLoadListener != null)
				mDownLoadListener.onDownloadFinish(success, path);
			if (success) {
				Toast.makeText(mContext, LanguageUtil.TEXT_DOWNLOAD_FINISHED,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(mContext, LanguageUtil.TEXT_DOWNLOAD_FAILED,
						Toast.LENGTH_SHORT).show();
			}
			// Installation happens only on success with showInstallNotify true; a failed download
			// goes straight to destory.
			if (UpdateConfig.showInstallNotify && success) {
				if (sAutoInstall) {
					Toast.makeText(mContext, LanguageUtil.TEXT_INSTALL_STARTING,
							Toast.LENGTH_LONG).show();
					if (ApkInstaller.installApkAuto(mContext, path)) {
						Toast.makeText(mContext,
								LanguageUtil.TEXT_INSTALL_FINISHED,
								Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(mContext, LanguageUtil.TEXT_INSTALL_FAILED,
								Toast.LENGTH_LONG).show();
					}

				} else {
					ApkInstaller.installApk(mContext, path);
				}
			}
			destory();
		}

		@Override
		public void onDownloadBegin(String url) {
			if (mDownLoadListener != null)
				mDownLoadListener.onDownloadBegin(url);
			Toast.makeText(mContext, LanguageUtil.TEXT_DOWNLOAD_START,
					Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Receives the check response JSON through UpdateService.onJsonResult and decides what happens
	 * next.
	 */
	private OnOwnCheckUpdateListener localOwnchCheckUpdateListener = new OnOwnCheckUpdateListener() {

		@Override
		public IVersionAdapter onJsonResult(String jsonStr) {
			Log.d(TAG, "json:" + jsonStr);
			IVersionAdapter adapter = null;
			VersionEntity versionEntity = null;
			// A custom listener replaces the default parsing. versionEntity then stays null, so
			// onCheckResult receives null and isForeceUpdate returns false.
			if (mOwnCheckUpdateListener != null) {
				adapter = mOwnCheckUpdateListener.onJsonResult(jsonStr);
			} else {
				// 使用默认的解析器
				DefaultParser parser = new DefaultParser();
				versionEntity = parser.parse(jsonStr);
				adapter = new DefaultSampleAdapter(versionEntity);
			}

			// For example, a newer parsable version gives 101, while a parse failure (-1) or a
			// null adapter gives 103.
			int updateStatu = getUpdateStatu(adapter);

			// The returned boolean is stored and used only by onFindNewVersion when auto download
			// and auto popup are both off.
			if (mCheckInfoListener != null) {
				startDownload = mCheckInfoListener.onCheckResult(updateStatu,
						isForeceUpdate(versionEntity), versionEntity);
			}

			switch (updateStatu) {
			case 101: // 有新版本
				// For a tag other than "self", a new version is acted on only when compeltype is
				// "1". With a custom listener this never holds, because versionEntity is null.
				if (sAPPTag.equals("self")) { // 如果当前APP是自身，则直接提示升级
					onFindNewVersion(adapter);
				} else { // 若为外接的APP,则判断是否是强制更新
					if (isForeceUpdate(versionEntity)) {
						onFindNewVersion(adapter);
					}
				}

				break;
			case 102: // 无新版本
				Log.e(TAG, "未发现新版本");
				// Ending the cycle here stops the service and clears the instance and the user
				// listeners.
				destory();
				break;
			case 103: // 错误
				Log.e(TAG, "错误");
				destory();
				break;
			default:
				break;
			}

			// The adapter goes back to UpdateService, which returns it as its own onJsonResult
			// result.
			return adapter;
		}

	};

	/**
	 * 设置调试模式
	 * 
	 * @param debug
	 */
	public static void setDebug(boolean debug) {
		Log.setDebug(debug);
	}

	/**
	 * 是否只在WIFI下检查更新
	 * 
	 * <br>
	 * 默认为false
	 * 
	 * @param onlyWify
	 */
	public static void setUpdateOnlyWify(boolean onlyWify) {
		UpdateConfig.onlyWify = onlyWify;
	}

	/**
	 * 是否只在WIFI下检查更新
	 * 
	 * <br>
	 * 默认为false
	 */
	public static boolean isUpdateOnlyWify() {
		return UpdateConfig.onlyWify;
	}

	/**
	 * 设置通知栏标题
	 * 
	 * @param notifycationTitle
	 */
	public static void setNofifycationTitle(String notifycationTitle) {
		// UpdateService.config replaces a null title with the application name, so a value set
		// before the service starts is kept.
		UpdateConfig.notifycationTitle = notifycationTitle;
	}

	/**
	 * 获取通知栏标题
	 */
	public static String getNofifycationTitle() {
		return UpdateConfig.notifycationTitle;
	}

	/**
	 * 设置通知栏描述
	 * 
	 * @param notifycationDes
	 */
	public static void setNotifycationDes(String notifycationDes) {
		// A null description is likewise replaced with LanguageUtil.TEXT_VERSION_UPDATE when the
		// service is created.
		UpdateConfig.notifycationDes = notifycationDes;
	}

	/**
	 * 获取通知栏描述
	 */
	public static String getNotifycationDes() {
		return UpdateConfig.notifycationDes;
	}

	/**
	 * 设置通知栏是否显示进度
	 * 
	 * @param notifycationVisibility
	 */
	public static void setNotifycationVisibility(boolean notifycationVisibility) {
		UpdateConfig.notifycationVisibility = notifycationVisibility;
	}

	/**
	 * 获取通知栏是否显示进度
	 */
	public static boolean getNotifycationVisibility() {
		return UpdateConfig.notifycationVisibility;
	}

	/**
	 * 是否自动弹出对话框
	 * 
	 * <br>
	 * true表示检测到新版本时，自动弹出对话框，false表示需要用户手动处理<br>
	 * <font color="#FF0000">注：如果设为手动处理版本，请通过</font> <br>
	 * {@link UpdateAgent#setOnDownloadListener(OnDownloadListener)}和<br>
	 * {@link UpdateAgent#setOnCheckUpdateListener(OnCheckUpdateListener)}<br>
	 * <font color="#FF0000">监听结果</font> <br>
	 * 默认为true。
	 * 
	 * @param flag
	 */
	public static void setUpdateAutoPopup(boolean flag) {
		mAutoPopup = flag;
	}

	/**
	 * 是否自动下载更新文件<br>
	 * true:在检测到新版本时，自动下载新版本<br>
	 * 
	 * @param autoDownload
	 */
	public static void setAutoDownload(boolean autoDownload) {
		// Takes priority over setUpdateAutoPopup in onFindNewVersion.
		sAutoDownload = autoDownload;
	}

	/**
	 * 设置是否下载后自动安装<br>
	 * 
	 * @param autoInstall
	 */
	public static void setAutoInstall(boolean autoInstall) {
		sAutoInstall = autoInstall;
	}

	/**
	 * 设置下载监听<br>
	 * 通知下载状态
	 * 
	 * @param downLoadListener
	 */
	public static void setOnDownloadListener(OnDownloadListener downLoadListener) {
		// Cleared by destory, so it must be set again before each new check to keep receiving
		// download callbacks.
		mDownLoadListener = downLoadListener;
	}

	public static OnDownloadListener getOnDownloadListener() {
		return mDownLoadListener;
	}

	/**
	 * 设置检测监听
	 * 
	 * @param checkInfoListener
	 */
	public static void setOnCheckUpdateListener(
			OnCheckUpdateListener checkInfoListener) {
		// Also cleared by destory. Its return value decides the download only when auto download
		// and auto popup are both off.
		mCheckInfoListener = checkInfoListener;
	}

	/**
	 * 获取检测监听
	 */
	public static OnCheckUpdateListener getOnCheckInfoListener() {
		return mCheckInfoListener;
	}

	/**
	 * 获取默认的下载监听<br>
	 * 仅限SDK内部使用
	 */
	static OnDownloadListener getInnerOnDownloadListener() {

		// Returns null once destory has run. UpdateService reads this on each ACTION_UPDATE, so
		// download callbacks are then dropped.
		if (instance != null) {
			return instance.localDownloadListener;
		}

		return null;
	}

	/**
	 * 下载完成后是否提示安装<br>
	 * 默认为true
	 * 
	 * @param showInstallNotify
	 */
	public static void setNotifyInstallAfterDownload(boolean showInstallNotify) {
		UpdateConfig.showInstallNotify = showInstallNotify;
	}

	/**
	 * 获取是否通知安装
	 */
	public static boolean isNotifyInstallAfterDownload() {
		return UpdateConfig.showInstallNotify;
	}

	/**
	 * 弹出窗口是否可取消<br>
	 * 默认为false
	 * 
	 * @param cancelable
	 */
	public static void setDialogCancelable(boolean cancelable) {
		mCancelable = cancelable;
	}

	/**
	 * 设置弹窗按扭监听<br>
	 * <font color="#FF0000">注：此监听获取是onClick(DialogInterface dialog, int which)中
	 * <br>
	 * which的值为DialogInterface里的常量POSITIVE(-1)、NEGATIVE(-2)、NEUTRAL(-3)</font>
	 * 
	 * @param dialogButtonClickListener
	 */
	public static void setDialogButtonClickListener(
			DialogInterface.OnClickListener dialogButtonClickListener) {
		// Called before the agent's own button handling, and cleared by destory.
		mDialogButtonClickListener = dialogButtonClickListener;
	}

	public static void setHost(String host) {
		UrlUtil.setHost(host);
	}

	/**
	 * 设置更新对话框所用R文件所在的包名<br>
	 * 不设置时取应用包名
	 * 
	 * @param rfilePath
	 */
	public static void setRFilePath(String rfilePath) {
		mPackageName = rfilePath;
	}

	/**
	 * 获取RFile文件所在包名
	 */
	public static String getRFilePath() {
		return mPackageName;
	}

	/**
	 * 设置更新弹出框宽度比例，限制在0到1之间
	 * 
	 * @param ratio
	 */
	public static void setUpdateDialogRatio(float ratio) {
		// For example, 1.5 becomes 1, -0.2 becomes 0, and 0.6 stays 0.6.
		mRatio = Math.max(Math.min(ratio, 1), 0);
	}

	/**
	 * 获取更新弹出框宽度比例
	 */
	public static float getUpdateDialogRatio() {
		return mRatio;

	}

	/**
	 * 扩展的checkUpdate()方法
	 * 
	 * @param appTag
	 *            APP标识，"self"表示当前APP自身
	 * @param urlSuffix
	 *            url的后缀。
	 * @param context
	 */
	public static void checkUpdate(String appTag, String urlSuffix,
			Context context) {
		// The tag is kept in a static field, so it also applies to later checks made through
		// checkUpdate(context, url).
		sAPPTag = appTag;
		UpdateConfig.url = UrlUtil.getUrl(context, urlSuffix);
		Log.d(TAG, "url:" + UpdateConfig.url);
		checkUpdate(context, UpdateConfig.url);
	}

	/**
	 * 检查更新
	 * 
	 * @param context
	 *            上下文
	 * @param url
	 *            检测新版本地址
	 */
	public static void checkUpdate(Context context, String url) {
		// An existing instance is reused but gets the new context, so the latest caller's context
		// serves toasts, the dialog and service calls.
		UpdateConfig.url = url;
		if (instance == null) {
			instance = new UpdateAgent(context);
		}
		instance.mContext = context;
		// initLanguage reads mContext, so it must run after the assignment above.
		instance.initLanguage(context);
		instance.startUpdateService();
	}

	private void initLanguage(Context context) {
		AppInfoUtil info = AppInfoUtil.getInstance(mContext);
		// Passes true for a language code ending in "zh", such as "zh", and false for an empty
		// code or one such as "en".
		String language = info.getLocale().getLanguage();
		LanguageUtil.init(info.getPackageName(), context,
				!TextUtils.isEmpty(language) && language.endsWith("zh"));
	}

	/**
	 * 检查更新
	 * 
	 * @param context
	 *            上下文
	 * @param listener
	 *            检测监听，设置之后检测的Json结果将交由开发者解析
	 */
	public static void checkUpdate(Context context, String url,
			OnOwnCheckUpdateListener listener) {
		// The custom listener is static and not cleared by destory, so it stays in effect for
		// later checks made without one.
		mOwnCheckUpdateListener = listener;
		checkUpdate(context, url);
	}

	/**
	 * 获取检测结果监听
	 */
	public static OnOwnCheckUpdateListener getOnOwnCheckUpdateListener() {
		if (instance != null) {
			return instance.localOwnchCheckUpdateListener;
		}
		return null;
	}

	/**
	 * 获取检测更新链接
	 */
	public static String getCheckupdateUrl() {
		return UpdateConfig.url;
	}

	/**
	 * 开始下载
	 * 
	 * @param url
	 */
	public static void startDownload(String url) {
		// Needs a live instance, meaning a checkUpdate not yet followed by destory, because it
		// uses the instance's context.
		Intent intent = new Intent(instance.mContext, UpdateService.class);
		intent.setAction(UpdateService.ACTION_UPDATE);
		intent.putExtra(UpdateService.EXTRA_DOWNLOADURL, url);
		instance.mContext.startService(intent);
	}

	/**
	 * 有参构造
	 * 
	 * @param context
	 */
	private UpdateAgent(Context context) {
		this.mContext = context;
		appInfoUtil = AppInfoUtil.getInstance(context.getApplicationContext());
	}

	/**
	 * 启动更新服务
	 */
	private void startUpdateService() {
		// The intent is kept in the service field so that destory can stop this service.
		service = new Intent(mContext, UpdateService.class);
		service.setAction(UpdateService.ACTION_CHECK);
		mContext.startService(service);
	}

	/**
	 * 销毁Engine
	 */
	public static void destory() {
		// Stopping the service leads to UpdateService.onDestroy, which releases its tools.
		// mOwnCheckUpdateListener and the option fields are not cleared here.
		if (instance != null) {
			instance.appInfoUtil.destroy();
			instance.mContext.stopService(instance.service);
			instance.mContext = null;
		}
		instance = null;

		mDialogButtonClickListener = null;
		mCheckInfoListener = null;
		mDownLoadListener = null;
	}

	/**
	 * 显示新版本对话框
	 * 
	 * @param whatsNewTitle
	 *            标题
	 * @param versionDescription
	 *            版本描述
	 */
	private void showDialog(String whatsNewTitle, String versionDescription) {
		// destory may already have cleared mContext, in which case no dialog is shown.
		if (mContext == null) {
			return;
		}

		DialogInterface.OnClickListener listner = new DialogButton();
		String message = LanguageUtil.TEXT_DIALOG_MESSAGE;
		AppInfoUtil info = AppInfoUtil.getInstance(mContext);
		// Only the Chinese path formats text. The title, a newline and TEXT_DIALOG_MESSAGE are
		// used as the format string, with the description as the argument. If formatting throws,
		// for example on a title with a lone "%", the fixed Chinese prompt remains. Other locales
		// show TEXT_DIALOG_MESSAGE unchanged.
		if (info.isZh()) {
			String tempstr = whatsNewTitle + "\n" + message;
			message = "发现新版本，立即更新？";
			try {
				message = String.format(tempstr, versionDescription);
			} catch (IllegalFormatException e) {
			}
		}
		if (TextUtils.isEmpty(mPackageName)) {
			mPackageName = info.getPackageName();
		}
		UpdateDialog dialog = new UpdateDialog(mContext, mPackageName);
		dialog.show(message, listner, mCancelable);

	}

	/**
	 * The negative button ends the cycle through destory, and the positive button downloads from
	 * the URL stored by onFindNewVersion. Other buttons reach only the user listener.
	 */
	class DialogButton implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (mDialogButtonClickListener != null) {
				mDialogButtonClickListener.onClick(dialog, which);
			}
			switch (which) {
			case DialogInterface.BUTTON_NEGATIVE:
				destory();
				break;
			case DialogInterface.BUTTON_POSITIVE:

				UpdateAgent.startDownload(downloadUrl);
				break;
			}

		}
	}

	/**
	 * 返回下载文件版本<br>
	 * 此版本号在发现新版本时从适配器中获取
	 */
	static float getDownloadVersion() {
		// Stays 0 until onFindNewVersion runs; UpdateService puts it into the APK file name.
		return downloadVersion;
	}

	/**
	 * 发现新版本
	 * 
	 * @param adapter
	 */
	private void onFindNewVersion(IVersionAdapter adapter) {

		// Precedence is sAutoDownload, then mAutoPopup, then the check listener's answer. With
		// none of them set, the URL and version are stored but nothing starts.
		if (adapter == null) {
			return;
		}

		String versionDescription = adapter.getVersionDescription();

		// Stored before branching because DialogButton and UpdateService read them later.
		downloadUrl = adapter.getDownloadUrl();
		downloadVersion = adapter.getVersionnumber();

		if (sAutoDownload) {
			UpdateAgent.startDownload(downloadUrl);
		} else if (mAutoPopup) {
			String whatsNewTitle = adapter.getTitle();
			whatsNewTitle = whatsNewTitle == null ? "" : whatsNewTitle;
			showDialog(whatsNewTitle, versionDescription);
		} else {
			if (startDownload)
				UpdateAgent.startDownload(downloadUrl);
		}
	}

	/**
	 * 是否强制更新
	 * 
	 * @param versionEntity
	 */
	private boolean isForeceUpdate(VersionEntity versionEntity) {
		if (versionEntity != null) {
			VersionBoby content = versionEntity.getContent();
			if (content != null) {
				Version version = content.getInfo();
				if (version != null) {
					// Only the exact string "1" counts as a forced update.
					if (version.getCompeltype().equals("1")) {
						return true;
					}
				}
			}

		}
		return false;
	}

	/**
	 * 获得更新状态：101有新版本，102无新版本，103错误
	 * 
	 * @param adapter
	 */
	private int getUpdateStatu(IVersionAdapter adapter) {
		// 是否需要更新的状态
		int checkResult = 103;
		if (adapter == null) {
			Log.e(TAG,
					"OnOwnCheckUpdateListener onJsonResult() 返回值不能为空!!!");
			return checkResult;
		} else {
			// A -1 from a parse failure leaves 103. The 0 that DefaultSampleAdapter returns
			// without version info still goes to isNewVersion.
			float versionnumber = adapter.getVersionnumber();
			if (versionnumber >= 0) {
				checkResult = appInfoUtil.isNewVersion(versionnumber) ? 101
						: 102;
			}
		}

		return checkResult;
	}
}
