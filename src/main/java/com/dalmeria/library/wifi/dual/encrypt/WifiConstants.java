package com.dalmeria.library.wifi.dual.encrypt;

/**
 * 设备加密相关常量
 */
public class WifiConstants {
    /**
     * 当前设备的密钥 (Base64(AES_PK(Base64(密钥)))), 为空时使用内置公钥
     */
    public static String DEVICE_SECRET = "";

    /**
     * 新设备的设备码不是12位MAC地址, 其指令以 'S''T' + AES 密文发送
     */
    public static boolean isNewDevice(String deviceCode) {
        // Null, empty or exactly 12 hex digits count as old devices; for example "A1B2C3D4E5F6" is
        // old.
        return deviceCode != null && deviceCode.length() > 0 && !deviceCode.matches("[0-9A-Fa-f]{12}");
    }
}
