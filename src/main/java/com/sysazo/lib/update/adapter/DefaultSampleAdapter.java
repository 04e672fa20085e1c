/*
 * Wraps the parsed VersionEntity for UpdateAgent. The constructor keeps the inner Version only
 * when the entity and its body exist and the status ret is not 0. Each getter falls back to an
 * empty string or 0 when no version was kept.
 */
package com.sysazo.lib.update.adapter;

import android.text.TextUtils;

import com.sysazo.lib.update.bean.Version;
import com.sysazo.lib.update.bean.VersionBoby;
import com.sysazo.lib.update.bean.VersionEntity;
import com.sysazo.lib.update.util.Log;

/**
 * 默认的VersionEntity适配器
 */
public class DefaultSampleAdapter extends IVersionAdapter {
	private final static String TAG = "DefaultSampleAdapter";
	private Version version;

	/**
	 * A null entity, a null body or a ret of 0 all leave version null, which the getters treat as
	 * having no update information.
	 */
	public DefaultSampleAdapter(VersionEntity content) {
		if (content == null) {
			Log.e(TAG, "json解析错误！");
			return;
		}
		VersionBoby boby = content.getContent();
		if (boby == null) {
			return;
		} else {
			// ret为0时不读取版本信息
			if (boby.getStatus().getRet() == 0) {
				return;
			}
		}
		this.version = boby.getInfo();
	}

	@Override
	public String getVersionDescription() {
		if (version == null) {
			return "";
		}
		return version.getDescription();
	}

	@Override
	public String getDownloadUrl() {
		if (version == null || TextUtils.isEmpty(version.getUrl())) {
			Log.e(TAG, "获取下载链接失败");
			return "";
		}
		return version.getUrl();
	}

	@Override
	public float getVersionnumber() {
		if (version == null) {
			return 0;
		}

		// For example, "2.1" gives 2.1f, while an unparsable string gives -1, which getUpdateStatu
		// maps to 103. The 0 returned above still reaches the version comparison.
		try {
			return Float.parseFloat(version.getVersionnumber());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public String getTitle() {
		if (version == null) {
			return "";
		}

		return version.getTitle();
	}

}
