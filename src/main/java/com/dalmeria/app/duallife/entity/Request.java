/*
 * A generic reply of code, msg and a single String data value, with read-only getters.
 */
package com.dalmeria.app.duallife.entity;

/**
 * 通用应答：code、msg，data 为字符串（如七牛上传 token、验证码）
 */
public class Request {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
