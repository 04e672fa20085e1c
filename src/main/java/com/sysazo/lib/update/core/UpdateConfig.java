package com.sysazo.lib.update.core;

/**
 * 更新配置
 */
class UpdateConfig {

	/**
	 * 检测新版本地址
	 */
	public static String url;

	/**
	 * 下载完成后是否提示安装
	 */
	public static boolean showInstallNotify = true;
	/**
	 * 仅在WIFI环境下更新
	 */
	public static boolean onlyWify = false;
	/**
	 * 通知栏标题
	 */
	public static String notifycationTitle;
	/**
	 * 通知栏描述
	 */
	public static String notifycationDes;
	/**
	 * 通知栏是否显示进度
	 */
	public static boolean notifycationVisibility;

}
