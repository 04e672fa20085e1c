/*
 * Keeps the user's login data and the current device's settings in the private SharedPreferences
 * file "config". Every accessor is static and goes through the static sp field, which only the
 * constructor sets, so getIntance must run with a Context before any of them. Each saver writes
 * one key with commit(), which writes synchronously on the calling thread, and each getter returns
 * a fixed default when its key is absent.
 */
package com.dalmeria.library.wifi.dual.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PreferenceUtil {
    /**
     * Lazily created single instance; it exists only to run the constructor that sets sp.
     */
    private static PreferenceUtil settingPrefences;

    /**
     * Stays null until getIntance runs, so every accessor throws NullPointerException before then.
     */
    private static SharedPreferences sp;
    private Set<String> set = new HashSet<>();
    /**
     * The file holds the key strings, not the constant names, and several differ; e.g. NICK_NAME
     * is "nice_name" and PHONE_NUM is "phone_nul", so changing a string loses the data already
     * saved under it.
     */
    private static String KK_TOKEN = "kk_token";
    private static String USERID = "user_id";
    private static String USERNAME = "user_name";
    private static String PASSWORD = "pass_word";
    public static final String BANNER = "banner";
    private static String TYPE = "type";
    private static String DEVICE_CODE = "device_code";
    private static String NICK_NAME = "nice_name";
    private static String USER_LOGO = "user_logo";
    private static String USER_SEX = "user_sex";
    private static String PHONE_NUM = "phone_nul";//绑定的手机号
    private static String MODEL_CODE = "model_code";//设备类型 模板数据
    private static String DEVICE_NAME = "device_name";//设备名称
    private static String DEVICE_STATUS = "device_status";//设备状态
    private static String DEVICE_IP = "device_ip";
    private static String DEVICE_TIME = "device_time";
    private static String USER_POWER = "user_power";
    private static String IS_FIRST_LOGIN = "is_first_login";
    private static String PAY_FIELDS_ID = "fieldsId";
    private static String DEVICE_SECRET = "secret";
    private static String DEVICE_TYPE = "device_type";//设备类型 0 无线 1 4G
    private static String PRODUCER_CODE = "producer_code";//设备修改的参数key
    private static String DEVICE_DK = "dynamic_key";//动态密钥


    private PreferenceUtil(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getIntance(Context context) {
        // Later calls ignore their context and return the first instance.
        if (settingPrefences == null) {
            // The application context keeps this long-lived singleton from holding a short-lived
            // Activity.
            settingPrefences = new PreferenceUtil(context.getApplicationContext());
        }
        return settingPrefences;
    }

    public static void saveUserName(String username) {
        // commit() returns only after the write finishes.
        sp.edit().putString(USERNAME, username).commit();
    }

    public static String getUserName() {
        // An absent String key reads as the empty string, here and in most getters below.
        return sp.getString(USERNAME, "");
    }


    public static void savePassWord(String password) {
        sp.edit().putString(PASSWORD, password).commit();
    }

    public static String getPassWord() {
        return sp.getString(PASSWORD, "");
    }


    public static void saveUserId(String userid) {
        sp.edit().putString(USERID, userid).commit();
    }

    public static String getUserId() {
        return sp.getString(USERID, "");
    }

    public static void saveType(String type) {
        sp.edit().putString(TYPE, type).commit();
    }

    public static String getType() {
        return sp.getString(TYPE, "");
    }

    /**
     * 获取设备的 token
     */

    public static String getToken() {
        // Defaults to "no_token" rather than empty, so code that checks for a missing token must
        // compare against that text.
        return sp.getString(KK_TOKEN, "no_token");
    }

    //保存设备的token
    public static void saveToken(String token) {
        sp.edit().putString(KK_TOKEN, token).commit();
    }


    public static String getBanner() {
        return sp.getString(BANNER, "");
    }

    public static void saveBanner(String token) {
        sp.edit().putString(BANNER, token).commit();
    }

    public static String getDeviceCode() {
        return sp.getString(DEVICE_CODE, "");
    }

    public static void saveDeviceCode(String deviceCode) {
        sp.edit().putString(DEVICE_CODE, deviceCode).commit();
    }

    public static String getNickName() {
        return sp.getString(NICK_NAME, "");
    }

    public static void saveNickName(String nickName) {
        sp.edit().putString(NICK_NAME, nickName).commit();
    }

    public static String getUserLogo() {
        return sp.getString(USER_LOGO, "");
    }

    public static void saveUserLogo(String userLogo) {
        sp.edit().putString(USER_LOGO, userLogo).commit();
    }

    public static String getUserSex() {
        return sp.getString(USER_SEX, "");
    }

    public static void saveUserSex(String userSex) {
        sp.edit().putString(USER_SEX, userSex).commit();
    }

    public static String getPhoneNum() {
        return sp.getString(PHONE_NUM, "");
    }

    public static void savePhoneNum(String phoneNum) {
        sp.edit().putString(PHONE_NUM, phoneNum).commit();
    }

    public static String getModelCode() {
        // Falls back to a concrete model code rather than empty when nothing was saved.
        return sp.getString(MODEL_CODE, "DIK 03");
    }

    public static void saveModelCode(String modelCode) {
        sp.edit().putString(MODEL_CODE, modelCode).commit();
    }

    public static String getDeviceName() {
        return sp.getString(DEVICE_NAME, "");
    }

    public static void saveDeviceName(String deviceName) {
        sp.edit().putString(DEVICE_NAME, deviceName).commit();
    }

    public static int getDeviceStatus() {
        // Returns 0 when unset, so a missing status cannot be told apart from a saved 0; the other
        // int getters behave the same way.
        return sp.getInt(DEVICE_STATUS, 0);
    }

    public static void saveDeviceStatus(int deviceStatus) {
        sp.edit().putInt(DEVICE_STATUS, deviceStatus).commit();
    }

    public static String getDeviceIP() {
        return sp.getString(DEVICE_IP, "");
    }

    public static void saveDeviceIP(String deviceIP) {
        sp.edit().putString(DEVICE_IP, deviceIP).commit();
    }

    public static int getDeviceTime() {
        return sp.getInt(DEVICE_TIME, 0);
    }

    public static void saveDeviceTime(int deviceTime) {
        sp.edit().putInt(DEVICE_TIME, deviceTime).commit();
    }

    public static boolean getUserIsLimit() {
        // Defaults to true, so a user counts as limited until saveUserIsLimit(false) is stored.
        return sp.getBoolean(USER_POWER, true);
    }

    public static void saveUserIsLimit(boolean isLimit) {
        sp.edit().putBoolean(USER_POWER, isLimit).commit();
    }

    public static int getPayFieldsId() {
        return sp.getInt(PAY_FIELDS_ID, 0);
    }

    public static void savePayFieldsId(int fieldId) {
        sp.edit().putInt(PAY_FIELDS_ID, fieldId).commit();
    }

    public static String getDeviceSecret() {
        return sp.getString(DEVICE_SECRET, "");
    }

    public static void saveDeviceSecret(String secret) {
        sp.edit().putString(DEVICE_SECRET, secret).commit();
    }

    public static Boolean isFirstLogin() {
        // Returns true until saveIsFirstLogin(false) is stored, so a device with no saved
        // preferences reports a first login.
        return sp.getBoolean(IS_FIRST_LOGIN, true);
    }

    public static void saveIsFirstLogin(Boolean isFirst) {
        sp.edit().putBoolean(IS_FIRST_LOGIN, isFirst).commit();
    }

    public static int getDeviceType() {
        // Per the key's comment, 0 means wireless, so an unsaved type reads as wireless.
        return sp.getInt(DEVICE_TYPE, 0);
    }

    public static void saveDeviceType(int deviceType) {
        sp.edit().putInt(DEVICE_TYPE, deviceType).commit();
    }

    public static String getProducerCode() {
        return sp.getString(PRODUCER_CODE, "");
    }

    public static void saveProducerCode(String type) {
        sp.edit().putString(PRODUCER_CODE, type).commit();
    }

    public static String getDeviceDk() {
        // WifiResponse reads this value to decrypt DK payloads; it is Base64 text that must decode
        // to 16 bytes there.
        return sp.getString(DEVICE_DK, "");
    }

    public static void saveDeviceDk(String type) {
        sp.edit().putString(DEVICE_DK, type).commit();
    }


}
