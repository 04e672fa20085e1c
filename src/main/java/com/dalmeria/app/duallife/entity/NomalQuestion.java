/*
 * Holds the common-questions reply: code, msg and resultlist, where each entry has only an
 * objectId and a title.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 常见问题列表应答
 */
public class NomalQuestion {
    private String code;
    private String msg;
    private List<ResultlistBean> resultlist;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultlistBean> getResultlist() {
        return resultlist;
    }

    public static class ResultlistBean {
        /**
         * Entries carry no answer text, only the title and the objectId.
         */
        private int objectId;
        private String title;

        public int getObjectId() {
            return objectId;
        }

        public String getTitle() {
            return title;
        }
    }
}
