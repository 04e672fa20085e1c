/*
 * Bean for the status node, exposing only its ret code and a toString.
 */
package com.sysazo.lib.update.bean;

/**
 * 返回状态（status节点），ret为0时无版本信息
 */
public class Status {
    private int ret;

    public int getRet() {
        return ret;
    }

    @Override
    public String toString() {
        return "Status [ret=" + ret + "]";
    }
}
