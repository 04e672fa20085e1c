/*
 * Walks every network interface and its addresses in enumeration order and returns the text of the
 * first IPv4 address that is not loopback.
 */
package com.dalmeria.app.duallife.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 本机的第一个非回环 IPv4 地址，没有时返回 ""
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // 无网络接口
        }
        // Reached when no interface has such an address, or when the interface list is null or
        // cannot be read.
        return "";
    }
}
