/*
 * Holds the unread-message reply, where data is a plain int count rather than an object or list.
 */
package com.dalmeria.app.duallife.entity;

/**
 * 未读消息数应答
 */
public class Message {
    private String code;
    private String msg;
    private int data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
