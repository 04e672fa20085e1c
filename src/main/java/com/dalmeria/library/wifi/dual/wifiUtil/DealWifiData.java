/*
 * Builds the JSON messages sent to the module in three modes named by keytype: PK encrypts the
 * payload with AesUtils' default key, DK encrypts it with a per-device key given as Base64, and NK
 * leaves it as plain JSON. Each builder sets serial to the current Unix second, also puts that
 * value into the payload map as timeStamp, and serialises the WifiRequest with Gson.
 */
package com.dalmeria.library.wifi.dual.wifiUtil;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalmeria.library.wifi.dual.encrypt.AesUtils;

import java.util.Map;

public class DealWifiData {
    public static final String KEY_TYPE_NK = "NK";
    public static final String KEY_TYPE_PK = "PK";
    public static final String KEY_TYPE_DK = "DK";


    /**
     * 获取时间戳（秒）
     */
    public static int getTimestamp() {
        // Integer division drops the milliseconds; e.g. 1700000000123 ms becomes 1700000000.
        return (int) (System.currentTimeMillis() / 1000);

    }


    /**
     * 实现sk
     */
    public static String makeSK(int time) {
        return AesUtils.ecryptAesDefault(String.valueOf(time));
    }


    /**
     * 实现发送信息的加密
     */
    public static String makePkStr(String payload) {
        return AesUtils.ecryptAesDefault(payload);
    }

    /**
     * DK方式加密
     *
     * @param dk
     * @param payload
     * @throws NullPointerException
     */
    public static String makeDkStr(String dk, String payload) throws NullPointerException {
        //dk注册码的base64解码
        byte[] dkcode = Base64.decode(dk, Base64.DEFAULT);
        // The decoded dk bytes serve as the AES key, and the payload bytes are padded by
        // AesUtils.addPadding before encryption.
        byte[] str = AesUtils.ecryptAes(dkcode, AesUtils.addPadding(payload.getBytes()));
        //再将data数据进行base64加密
        return Base64.encodeToString(str, Base64.DEFAULT);

    }


    /**
     * 使用PK方式加密
     *
     * @param cmd     指令
     * @param uuid
     * @param payload 数据
     */
    public static String toSendData(int cmd, String uuid, Map<String, Object> payload) {
        int serial = getTimestamp();
        WifiRequest re = new WifiRequest();
        re.setKeytype(KEY_TYPE_PK);
        re.setCmd(cmd);
        re.setSerial(serial);
        re.setUuid(uuid);
        // This changes the caller's map, adding or overwriting timeStamp, so the encrypted body
        // carries the same value as serial.
        payload.put("timeStamp", serial);
        re.setPayload(makePkStr(JSON.toJSONString(payload)).replace("\n", ""));
        // Without disableHtmlEscaping, Gson would write characters such as = and < as unicode
        // escapes, which would alter Base64 padding in the payload text.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(re);
    }

    /**
     * 使用DK方式加密
     *
     * @param cmd          指令
     * @param deviceSn     设备sn码
     * @param producerCode 生产码
     * @param dk           dk的密钥
     * @param parameter    数据
     */
    public static String toSendDkData(int cmd, String deviceSn, String producerCode, String dk, Map<String, Object> parameter) {

        int serial = getTimestamp();
        WifiRequest re = new WifiRequest();
        re.setKeytype(KEY_TYPE_DK);
        re.setDeviceSn(deviceSn);
        re.setCmd(cmd);
        re.setSerial(serial);
        // DK messages always carry the fixed uuid "android" instead of a caller value.
        re.setUuid("android");
        re.setProducerCode(producerCode);
        parameter.put("timeStamp", serial);
        // Base64.DEFAULT inserts line breaks into long output; removing them keeps the payload on
        // a single line.
        String payload = makeDkStr(dk, JSON.toJSONString(parameter)).replace("\n", "");
        re.setPayload(payload);
        LogUtils.i(JSON.toJSONString(parameter));
        Gson build = new GsonBuilder().disableHtmlEscaping().create();
        LogUtils.i(build.toJson(re));
        return build.toJson(re);
    }

    /**
     * NK方式（无加密）
     *
     * @param cmd
     * @param payload
     */
    public static String toSendNkData(int cmd, Map<String, Object> payload) {
        // NK leaves uuid, deviceSn and producerCode null, and Gson omits null fields by default.
        int serial = getTimestamp();
        WifiRequest re = new WifiRequest();
        re.setKeytype(KEY_TYPE_NK);
        re.setCmd(cmd);
        re.setSerial(serial);
        payload.put("timeStamp", serial);
        re.setPayload(JSON.toJSONString(payload));
        return new GsonBuilder().disableHtmlEscaping().create().toJson(re);
    }
}
