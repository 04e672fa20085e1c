/*
 * Holds one page of the user's questions: pageno and totalpage for paging, and resultlist with the
 * questions of this page.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 我的提问列表应答（分页）
 */
public class Question {
    private String code;
    private String msg;
    /**
     * Comparing pageno with totalpage tells whether a further page exists; for example, pageno 2
     * of totalpage 3 leaves one more page.
     */
    private int pageno;
    private int totalpage;
    private List<QuestionList> resultlist;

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

    public List<QuestionList> getResultlist() {
        return resultlist;
    }

    /**
     * One question: its text, the time it was asked (ms) and the reply ("" until answered).
     */
    public static class QuestionList {
        /**
         * All QuestionList fields are read-only, since the class has no setters.
         */
        private int id;
        private String question;
        private String reply;
        private long createTime;

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getReply() {
            return reply;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
