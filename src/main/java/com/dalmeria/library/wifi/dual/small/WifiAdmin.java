/*
 * Reads Wi-Fi state from the system WifiManager, obtained through the application context. It
 * reports whether Wi-Fi is enabled, the connected SSID, and the SSID of the saved network whose id
 * matches the current connection.
 */
package com.dalmeria.library.wifi.dual.small;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * 当前WiFi状态与名称
 */
public class WifiAdmin {
    private final WifiManager mWifiManager;

    public WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiOpen() {
        return mWifiManager != null && mWifiManager.isWifiEnabled();
    }

    /**
     * 当前连接的SSID (带引号), 未知时为 "<unknown ssid>"
     */
    public String getSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // Null connection info or a null SSID falls back to the placeholder text, so callers never
        // receive null here.
        return info == null || info.getSSID() == null ? "<unknown ssid>" : info.getSSID();
    }

    /**
     * 从已保存的网络中按当前 networkId 查SSID
     */
    public String getSSIDNetWork() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (info != null && configs != null) {
            for (WifiConfiguration config : configs) {
                // Returns the first saved entry with the same networkId; null when none matches or
                // either lookup returned null.
                if (config.networkId == info.getNetworkId()) {
                    return config.SSID;
                }
            }
        }
        return null;
    }
}
