/*
 * Names one preferences store and two keys in it, one for an MTU length and one for a BLE prefix.
 */
package com.dalmeria.app.duallife.activity.ble;

/**
 * 常量
 *
 */

public class SettingsConstants {
    public static final String PREF_SETTINGS_NAME = "esp_settings";
    public static final String PREF_SETTINGS_KEY_MTU_LENGTH = "esp_settings_mtu_length";
    public static final String PREF_SETTINGS_KEY_BLE_PREFIX = "esp_settings_ble_prefix";
}
