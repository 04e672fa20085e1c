/*
 * Carries the discovery-page banner reply: code, msg and a list of entries, each holding one
 * picture address in pic, which is the only settable field.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 发现页轮播图应答
 */
public class Banner {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
