package com.melvovel.lucien.connect.impl;

/**
 * 设备指令回调
 */
public interface OnCmdListener {
    /**
     * 收到设备数据
     */
    void onCmd(byte[] data);

    /**
     * 与设备的连接断开
     */
    void onDisConnect();
}
