/*
 * Bean for one message from the module. getPayload and getPayloadObject decode payload according
 * to keytype (DK with the stored device key, NK as plain text, anything else with AesUtils'
 * default key) and parse the text through getMap. getPayload turns each non-null value into a
 * String and swallows every error, while getPayloadObject keeps value types and lets decryption
 * errors propagate.
 */
package com.dalmeria.library.wifi.dual.wifiUtil;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.dalmeria.library.wifi.dual.encrypt.AesUtils;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 联网模块返回的数据
 */

public class WifiResponse implements Serializable {
    private static final long serialVersionUID = 5014379068811962021L;
    private int cmd;
    private long serial;
    private String uuid;
    private String keytype;//加密种类 PK ：公钥  NK:无加密   DK :私钥
    private String version;
    /**
     * Raw payload text; the method named getPayload returns the decoded map, not this string.
     */
    private String payload;
    private String otaStatus;
    private int progress;

    public WifiResponse() {
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public long getSerial() {
        return serial;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOtaStatus() {
        return otaStatus;
    }

    public void setOtaStatus(String otaStatus) {
        this.otaStatus = otaStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Map<String, String> getPayload() {
        Map<String, Object> map;
        String data = "";
        Map<String, String> payMap = new HashMap<>();
        try {
            if (TextUtils.equals(keytype, "DK")) {
                // The stored DK is Base64 text; only a 16-byte result is used as the key, and any
                // other length skips decryption and leaves data as the empty string.
                byte[] base64Key = Base64.decode(PreferenceUtil.getDeviceDk().getBytes(), Base64.DEFAULT);
                if (base64Key != null && base64Key.length == 16) {
                    // trim() strips characters at or below U+0020, including NUL, from both ends
                    // of the decrypted text.
                    data = new String(AesUtils.decryptAes(Base64.decode(payload, Base64.DEFAULT), base64Key)).trim();
                }
            } else if (TextUtils.equals(keytype, "NK")) {
                data = payload;
            } else {
                // Any other keytype, including "PK" and null, uses the default AES key.
                data = AesUtils.decryptAesDefault(payload);
            }
            map = getMap(data);
            if (map != null) {
                for (Map.Entry entry : map.entrySet()) {
                    String key = (String) entry.getKey();
                    // Null JSON values are dropped and the others become their toString(); e.g.
                    // {"a":1,"b":null} yields {a="1"}, and nested objects turn into JSON text.
                    if (entry.getValue() != null) {
                        payMap.put(key, entry.getValue().toString());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and the entries gathered so far are returned, so callers get
            // a map, often empty, rather than an error.
            LogUtils.e(e);
        }

        return payMap;
    }

    /**
     * Unlike getPayload, it catches no decryption errors and returns null when the decoded text
     * cannot be parsed.
     */
    public Map<String, Object> getPayloadObject() {
        Map<String, Object> payMap = new HashMap<>();
        String data="";
        if (TextUtils.equals(keytype, "DK")) {
            byte[] base64Key = Base64.decode(PreferenceUtil.getDeviceDk().getBytes(), Base64.DEFAULT);

            if (base64Key != null && base64Key.length == 16) {
                if (payload != null) {
                    data = new String(AesUtils.decryptAes(Base64.decode(payload, Base64.DEFAULT), base64Key)).trim();
                }
            }
        } else if (TextUtils.equals(keytype, "NK")) {
            data = payload;
        } else {
            data = AesUtils.decryptAesDefault(this.payload);
        }
        return getMap(data);
    }

    public static Map<String, Object> getMap(String data) {
        try {
            Map<String, Object> map = new HashMap<>();
            // Only a '[' as the very first character selects the array branch, which stores the
            // array under "data"; e.g. "[1,2]" gives {data=[1,2]}, while {"a":1} gives {a=1}.
            if (data.startsWith("[")) {
                JSONArray arr = JSONArray.parseArray(data);
                map.put("data", arr);
            } else {
                map.putAll(JSONObject.parseObject(data));
            }
            return map;
        } catch (Exception e) {
            // 无法解析时返回null
        }
        // Any exception during parsing, including one from null input, ends here with null.
        return null;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getKeytype() {
        return keytype;
    }

    public void setKeytype(String keytype) {
        this.keytype = keytype;
    }

    @Override
    public String toString() {
        return "WifiResponse{" +
                "cmd=" + cmd +
                ", serial=" + serial +
                ", uuid='" + uuid + '\'' +
                ", keytype='" + keytype + '\'' +
                ", version='" + version + '\'' +
                ", payload='" + payload + '\'' +
                ", otaStatus='" + otaStatus + '\'' +
                ", progress=" + progress +
                '}';
    }
}
