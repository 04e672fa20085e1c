/*
 * Callback for a device id and status; WiFiDeviceManager relays it to the main thread.
 */
package com.melvovel.lucien.connect.impl;

/**
 * 服务器推送的设备在线状态
 */
public interface OnDeviceListener {
    void onNetDeviceStatusChanged(String deviceId, int status);
}
