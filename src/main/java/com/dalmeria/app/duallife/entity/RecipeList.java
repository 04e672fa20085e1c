/*
 * Holds one page of recipe summaries: pageno and totalpage for paging, and resultlist with one
 * entry per recipe. Each entry has the recipe id, the author's logo and nickname, a picture, the
 * recipe name and a device code, all read-only.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 菜谱列表应答（分页）
 */
public class RecipeList {
    private String code;
    private String msg;
    private int pageno;
    private int totalpage;
    private List<RecipeListBean> resultlist;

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

    public List<RecipeListBean> getResultlist() {
        return resultlist;
    }

    public static class RecipeListBean {
        private int id;
        /**
         * isOwn is a String flag rather than a boolean, so compare it as text.
         */
        private String isOwn;
        private String logo;
        private String nickName;
        private String pic;
        private String recipeName;
        private String deviceCode;

        public int getId() {
            return id;
        }

        public String getIsOwn() {
            return isOwn;
        }

        public String getLogo() {
            return logo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPic() {
            return pic;
        }

        public String getRecipeName() {
            return recipeName;
        }

        public String getDeviceCode() {
            return deviceCode;
        }
    }
}
