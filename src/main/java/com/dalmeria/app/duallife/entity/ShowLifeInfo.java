/*
 * Holds the show-life detail reply, where data wraps the list pics and each entry has one picture
 * address. Reaching a picture takes getData().getPics().get(i).getPic(), and any level is null if
 * the reply leaves it out.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 晒生活详情应答：图片列表
 */
public class ShowLifeInfo {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PicsBean> pics;

        public List<PicsBean> getPics() {
            return pics;
        }

        public static class PicsBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
