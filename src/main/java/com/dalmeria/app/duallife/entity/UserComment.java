/*
 * Holds one page of comment or system messages: pageno and totalpage for paging, and resultlist
 * with the messages of this page. Both kinds share one entry type, so the fields a system message
 * lacks stay unset.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 评论消息 / 系统消息列表应答（分页）
 */
public class UserComment {
    private String code;
    private String msg;
    private int pageno;
    private int totalpage;
    private List<ResultlistBean> resultlist;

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

    public List<ResultlistBean> getResultlist() {
        return resultlist;
    }

    /**
     * nikeName commented on the object name of type ("recipe" or "show_life"); system messages
     * carry only content and time (ms).
     */
    public static class ResultlistBean {
        /**
         * nikeName and getNikeName keep this exact spelling, which the JSON key must match under
         * Gson's name-based binding.
         */
        private String nikeName;
        private String content;
        private long time;
        private String type;
        private String name;

        public String getNikeName() {
            return nikeName;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
