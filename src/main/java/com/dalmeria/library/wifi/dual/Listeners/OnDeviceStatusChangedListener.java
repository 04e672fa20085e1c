/*
 * Callback for device changes: one method reports a MAC's network status as an int, the other
 * passes a whole updated DeviceNew object.
 */
package com.dalmeria.library.wifi.dual.Listeners;

import com.dalmeria.library.wifi.dual.entity.DeviceNew;

public interface OnDeviceStatusChangedListener
{
    /**
     * 当设备的网络状态改变时
     *
     *            0 正常
     *            1 断开连接
     */
    void onDeviceNetStatusChanged(String mac, int netStatus);

    /**
     * 当设备的信息改变时
     *
     * @param device 新设备信息
     */
    void onDeviceLocalStatusChanged(DeviceNew device);
}
