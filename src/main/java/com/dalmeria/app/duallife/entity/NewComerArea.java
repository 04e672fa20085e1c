/*
 * Holds one page of the newcomer-area list: pageno and totalpage for paging, and resultlist with
 * the posts of this page.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 新手专区列表应答（分页）
 */
public class NewComerArea {
    private String code;
    private String msg;
    private int pageno;
    private int totalpage;
    /**
     * resultlist stays null when the reply has no such key, so check it before iterating.
     */
    private List<NewcomerList> resultlist;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageno() {
        return pageno;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<NewcomerList> getResultlist() {
        return resultlist;
    }

    /**
     * Each post keeps its objectId, the author's nickname and logo, a picture, content text and
     * createTime as a long. There are no setters, so entries are read as parsed.
     */
    public static class NewcomerList {
        private int objectId;
        private String nickName;
        private String logo;
        private String pic;
        private String content;
        private long createTime;

        public int getObjectId() {
            return objectId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLogo() {
            return logo;
        }

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
