/*
 * Holds one page of the follow list: pageno and totalpage for paging, and resultlist with one
 * entry per followed account. Unlike most replies here, each entry has setters for every field, so
 * it can be built or edited in code as well as parsed.
 */
package com.dalmeria.app.duallife.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 关注列表应答（分页）
 */
public class Followers {
    private String code;
    private String msg;
    private int pageno;
    private int totalpage;
    private List<FollowersList> resultlist;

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

    public List<FollowersList> getResultlist() {
        return resultlist;
    }

    /**
     * Serializable, so an entry can be passed in an Intent or Bundle extra.
     */
    public static class FollowersList implements Serializable {
        private int id;
        /**
         * user_id keeps its underscore while concernedId is camel case. With Gson's name-based
         * binding, each field name has to match its JSON key exactly.
         */
        private int user_id;
        private int concernedId;
        private String concernedName;
        private String logo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getConcernedId() {
            return concernedId;
        }

        public void setConcernedId(int concernedId) {
            this.concernedId = concernedId;
        }

        public String getConcernedName() {
            return concernedName;
        }

        public void setConcernedName(String concernedName) {
            this.concernedName = concernedName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
