/*
 * Holds the login reply: code, msg and data, the logged-in user with a token, a numeric id,
 * mobile, nickname, logo, sex and an isLimit flag.
 */
package com.dalmeria.app.duallife.entity;

/**
 * 登录应答：data 为登录用户
 */
public class Login {
    private String code;
    private String msg;
    private UserBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserBean getData() {
        return data;
    }

    public static class UserBean {
        private String token;
        private int id;
        private String mobile;
        private String nickName;
        private String logo;
        private String sex;
        /**
         * The boolean's getter is named isLimit() rather than getIsLimit(). The field itself keeps
         * the name isLimit, which is what Gson binds by field name.
         */
        private boolean isLimit;

        public String getToken() {
            return token;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLogo() {
            return logo;
        }

        public String getSex() {
            return sex;
        }

        public boolean isLimit() {
            return isLimit;
        }
    }
}
