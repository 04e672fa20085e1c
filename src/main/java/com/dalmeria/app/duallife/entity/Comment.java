/*
 * Models the comment-list reply as a tree: each top-level entry is a CommentList, and its
 * replyList holds further CommentList entries of the same shape.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 评论列表应答：顶层评论，每条带它的回复（replyList）
 */
public class Comment {
    private String code;
    private String msg;
    private List<CommentList> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CommentList> getData() {
        return data;
    }

    public static class CommentList {
        private int id;
        private String content;
        private String nickName;
        private String logo;
        private long createTime;
        /**
         * Replies reuse the same class, so nesting can go deeper than one level. Code walking the
         * tree must cope with a replyList that is null when the key is absent or that is empty.
         */
        private List<CommentList> replyList;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLogo() {
            return logo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public List<CommentList> getReplyList() {
            return replyList;
        }
    }
}
