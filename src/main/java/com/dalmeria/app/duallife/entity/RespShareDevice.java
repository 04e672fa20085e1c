/*
 * Holds the device share or transfer reply. isSuccess compares code with "0000", and code itself
 * has no getter.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 设备分享/转让应答：data 为已分享的账号
 */
public class RespShareDevice {
    private String code;
    private String msg;
    private List<String> data;

    public boolean isSuccess() {
        return "0000".equals(code);
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
