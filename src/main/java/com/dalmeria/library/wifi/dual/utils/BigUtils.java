/*
 * Reads the Wi-Fi MAC address and the subnet broadcast address, as four bytes for UDP broadcasts,
 * from the system WifiManager.
 */
package com.dalmeria.library.wifi.dual.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class BigUtils {


    public static String getMac(Context context){
        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress() ;
    }

    /**
     * 获取广播ip地址，用于udp广播
     */
    public static byte[] getWifiBroadcastIP(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wm.getDhcpInfo();
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++)
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        return quads;
    }
}
