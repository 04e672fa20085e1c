package com.sysazo.lib.update.listener;

import com.sysazo.lib.update.bean.VersionEntity;

/**
 * 检测结果监听
 */
public interface OnCheckUpdateListener {

    /**
     * @param updateStatus 101有新版本，102无新版本，103错误
     * @return true表示开始下载（关闭自动弹窗时有效）
     */
    boolean onCheckResult(int updateStatus, boolean isForceUpdate, VersionEntity entity);
}
