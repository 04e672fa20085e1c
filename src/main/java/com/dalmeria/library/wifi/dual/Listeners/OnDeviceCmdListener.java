package com.dalmeria.library.wifi.dual.Listeners;

public interface OnDeviceCmdListener
{

    /**
     * 当命令改变时执行
     * @param cmd 当前设备执行的命令
     */
    void onCmdChanged(byte[] cmd);

    /**
     * 当设备断开连接时执行
     */
    void onDisConnect();
}
