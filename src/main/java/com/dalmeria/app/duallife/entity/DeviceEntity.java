/*
 * Holds the device-list reply: code, msg and resultlist, a list of DeviceNew objects taken from
 * the shared wifi library.
 */
package com.dalmeria.app.duallife.entity;

import com.dalmeria.library.wifi.dual.entity.DeviceNew;

import java.util.List;

/**
 * 用户设备列表应答（device/list）
 */
public class DeviceEntity {
    private String code;
    private String msg;
    private List<DeviceNew> resultlist;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DeviceNew> getResultlist() {
        return resultlist;
    }
}
