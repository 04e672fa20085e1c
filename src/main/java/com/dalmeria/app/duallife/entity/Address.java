/*
 * Holds the address-list reply: code and msg, plus a list of address entries, each with an id, a
 * recipient name, a phone number and the address text.
 */
package com.dalmeria.app.duallife.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表应答（farm/userAddressList）
 */
public class Address {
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
     * Implements Serializable, so an entry can travel in an Intent or Bundle extra, and any field
     * added to it must be serializable too.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String phone;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
