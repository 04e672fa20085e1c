/*
 * Fixed addresses and login values that the library uses for its business HTTP API and its TCP
 * hosts.
 */
package com.dalmeria.library.wifi.dual.utils;

public class Constants {
    //业务服务器
    public static final String BUSINESS_SERVER = "http://server.iot-vendor.example:9080/";
    /**
     * The endpoint URLs are built by appending a path to BUSINESS_SERVER when the class
     * initialises, so editing the server changes both.
     */
    public static final String API_DEVICE_LIST = BUSINESS_SERVER + "api.app.devlist";
    public static final String API_DEV_BIND = BUSINESS_SERVER + "api.device.bind";
    public static final String HOST = "tcp://203.0.113.10:1883";
    public static final String NEW_HOST = "tcp://203.0.113.20:1883";
    public static final String NEW_HOST_URL = "dk.iot-vendor.example";
    public static final String USERNAME = "admin";
    public static final String PASSWORD = "password";
    public static final String DEBUG_ACCOUNT = "debug_user";
    public static final String DEBUG_PASSWORD = "YOUR_DEBUG_PASSWORD";


}
