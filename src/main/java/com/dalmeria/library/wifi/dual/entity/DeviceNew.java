/*
 * Holds one device's identity, credentials, model codes and online state as a Serializable bean.
 * Most fields are private with getters; code, deviceID and onlineStatus also have setters. ip,
 * isLocalOnline and netOnlineStatus are public fields set directly, as WiFiDeviceManager's LAN
 * search does for ip and isLocalOnline.
 */
package com.dalmeria.library.wifi.dual.entity;

import java.io.Serializable;

/**
 * 设备信息 (服务器设备列表的一项, 或局域网搜索到的设备)
 */
public class DeviceNew implements Serializable {
    private int id;
    private String code;
    private String deviceID;
    private String deviceName;
    private String deviceSn;
    private String devicePassword;
    private String modelCode;
    private String producerCode;
    private String dynamicKey;
    private String secret;
    private int isHolder;
    /**
     * 0 离线, 2 局域网在线, 1/3 通过服务器在线
     */
    private int onlineStatus;
    public int netOnlineStatus;
    public boolean isLocalOnline;
    public String ip;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getProducerCode() {
        return producerCode;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public String getSecret() {
        return secret;
    }

    public int getIsHolder() {
        return isHolder;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public String toString() {
        // Lists only id, code, name, serial, model, onlineStatus and ip; devicePassword,
        // dynamicKey and secret never appear in it.
        return "DeviceNew{id=" + id + ", code=" + code + ", deviceName=" + deviceName + ", deviceSn=" + deviceSn
                + ", modelCode=" + modelCode + ", onlineStatus=" + onlineStatus + ", ip=" + ip + "}";
    }
}
