/*
 * Holds one page of community posts, shared by the discovery, search and personal post, favourite
 * and home lists. pageno and totalpage tell a caller whether another page exists, and resultlist
 * holds the posts of this page. Each post carries its author, picture and text plus counters and
 * per-user flags. Only the concern, forward and collect values have setters, so those can be
 * changed on the object after an action.
 */
package com.dalmeria.app.duallife.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 社区动态列表应答（发现、搜索、我的发布/收藏/主页，分页）
 */
public class CommunitySearch {
    private String code;
    private String msg;
    private int pageno;
    private int totalpage;
    private List<CommunitySearchBean> resultlist;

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

    public List<CommunitySearchBean> getResultlist() {
        return resultlist;
    }

    /**
     * One post: a published recipe ("recipe") or a show-life entry ("show_life"). isForward and
     * isConllect (1 = done by the current user) choose between the do and undo actions of a row.
     */
    public static class CommunitySearchBean implements Serializable {
        /**
         * objectId identifies the post itself, while userId, a String here, identifies its author.
         */
        private int objectId;
        private String type;
        private String userId;
        private String nickName;
        private String logo;
        private String pic;
        private String recipeName;
        private String desc;
        private String deviceCode;
        private long updateTime;
        /**
         * isConcerned, like isForward and isConllect, is an int flag with a setter, so it can be
         * changed on the object after the matching action.
         */
        private int isConcerned;
        /**
         * The counts are settable next to their flags, but nothing here links them. A caller
         * toggling isForward or isConllect has to adjust forwardCount or conllectCount itself, for
         * example by raising conllectCount from 3 to 4 when isConllect goes from 0 to 1.
         */
        private int forwardCount;
        private int conllectCount;
        private int commentCount;
        private int isForward;
        private int isConllect;

        public int getObjectId() {
            return objectId;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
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

        public String getRecipeName() {
            return recipeName;
        }

        public String getDesc() {
            return desc;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getIsConcerned() {
            return isConcerned;
        }

        public void setIsConcerned(int isConcerned) {
            this.isConcerned = isConcerned;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public int getConllectCount() {
            return conllectCount;
        }

        public void setConllectCount(int conllectCount) {
            this.conllectCount = conllectCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getIsForward() {
            return isForward;
        }

        public void setIsForward(int isForward) {
            this.isForward = isForward;
        }

        public int getIsConllect() {
            return isConllect;
        }

        public void setIsConllect(int isConllect) {
            this.isConllect = isConllect;
        }
    }
}
