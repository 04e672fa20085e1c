/*
 * Holds the after-sales record list: code, msg and resultlist, one entry per record. Each record
 * carries its own code, a createTime long, contact details, the model code, a remark, a numeric
 * status and a list of media attachments. Records and media entries are Serializable and most of
 * their fields have setters, so a record can go into an Intent extra or be filled in code.
 */
package com.dalmeria.app.duallife.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 售后记录列表应答
 */
public class SaleAfterInfo {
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

    public static class ResultlistBean implements Serializable {
        /**
         * Each record has its own code field, separate from the reply-level code that reports the
         * outcome of the call.
         */
        private String code;
        private long createTime;
        private String contact;
        private String address;
        private String modelCode;
        private String phone;
        private String remark;
        /**
         * 1 待处理 2 处理中 3 已完成
         */
        private int status;
        /**
         * mediaList can be replaced whole through setMediaList. Its entries mix pictures and voice
         * clips, so read each entry's type before using its url.
         */
        private List<MediaListBean> mediaList;

        public String getCode() {
            return code;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * status has no setter, like code and createTime, so those three fields are read as
         * parsed.
         */
        public int getStatus() {
            return status;
        }

        public List<MediaListBean> getMediaList() {
            return mediaList;
        }

        public void setMediaList(List<MediaListBean> mediaList) {
            this.mediaList = mediaList;
        }

        public static class MediaListBean implements Serializable {
            private String url;
            /**
             * 1 图片 2 语音
             */
            private int type;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
