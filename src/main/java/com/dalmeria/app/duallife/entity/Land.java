/*
 * Holds the field-list reply: code and msg plus data, where each field has an id, a display name,
 * a picture and the crop being grown, if any.
 */
package com.dalmeria.app.duallife.entity;

import java.util.List;

/**
 * 用户土地列表应答（farm/userFieldsList）：code "0000" 有土地，"0001" 没有土地
 */
public class Land {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only plain getters exist, so a field entry is read-only once parsed. A null or empty
     * plantName is the idle case.
     */
    public static class DataBean {
        /**
         * 土地id（fieldsid）
         */
        private int id;
        private String name;
        private String pic;
        /**
         * 正在种植的作物名，空表示土地空闲
         */
        private String plantName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPlantName() {
            return plantName;
        }
    }
}
