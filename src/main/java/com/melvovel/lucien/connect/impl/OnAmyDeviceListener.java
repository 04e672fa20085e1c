/*
 * Callback taking an amy id and its integer status from server pushes.
 */
package com.melvovel.lucien.connect.impl;

/**
 * 服务器推送的 amy 设备在线状态
 */
public interface OnAmyDeviceListener {
    void onAmyStatusChanged(String amyId, int status);
}
