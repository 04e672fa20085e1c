/*
 * Defines what UpdateAgent reads after a check. Description, download URL and numeric version are
 * required, while the title defaults to empty.
 */
package com.sysazo.lib.update.adapter;

/**
 * VersionEntity 适配器
 */
public abstract class IVersionAdapter {

	/**
	 * 获取版本描述信息
	 */
	public abstract String getVersionDescription();

	/**
	 * 获取下载链接
	 */
	public abstract String getDownloadUrl();

	/**
	 * 获取最新版本号
	 */
	public abstract float getVersionnumber();

	/**
	 * 获取标题
	 */
	public String getTitle() {
		return "";
	}
}
