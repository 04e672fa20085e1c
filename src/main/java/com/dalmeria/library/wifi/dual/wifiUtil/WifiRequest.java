/*
 * Bean for one outgoing message; DealWifiData fills it, and Gson writes each field under its own
 * name as the JSON key.
 */
package com.dalmeria.library.wifi.dual.wifiUtil;

import java.io.Serializable;

/**
 * 联网模块发送数据
 */

public class WifiRequest implements Serializable {
    /**
     * Same value as in WifiResponse; it matters only for Java serialization, not for the Gson
     * output.
     */
    private static final long serialVersionUID = 5014379068811962021L;
    private int cmd;
    /**
     * Declared long, though DealWifiData fills it with an int count of seconds.
     */
    private long serial;
    private String deviceSn;
    private String uuid;
    /**
     * "PK", "DK" or "NK" tells the receiver how payload was encoded.
     */
    private String keytype;//加密种类 PK ：公钥  NK:无加密   DK :私钥
    private String producerCode;//生产码
    /**
     * Holds already-encrypted text or, for NK, raw JSON, not the payload map itself.
     */
    private String payload;

    public WifiRequest() {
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

    public String getPayload() {
        return payload;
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

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getProducerCode() {
        return producerCode;
    }

    public void setProducerCode(String producerCode) {
        this.producerCode = producerCode;
    }

    @Override
    public String toString() {
        // Prints payload as stored, so PK and DK messages show ciphertext.
        return "WifiRequest{" +
                "cmd=" + cmd +
                ", serial=" + serial +
                ", deviceSn='" + deviceSn + '\'' +
                ", uuid='" + uuid + '\'' +
                ", keytype='" + keytype + '\'' +
                ", producerCode='" + producerCode + '\'' +
                ", payload='" + payload + '\'' +
                '}';
    }
}
