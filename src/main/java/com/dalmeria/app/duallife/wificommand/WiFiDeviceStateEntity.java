/*
 * Carries one snapshot of an appliance's reported status as a serializable bean, with flags for
 * lock and door, numeric codes for fault, water, work state, step and mode, and readings such as
 * time, weight, power levels and temperatures. Each getter and setter reads or writes a single
 * field as is, with no checks or conversion, so callers must supply values already on the device's
 * own scales.
 */
package com.dalmeria.app.duallife.wificommand;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before that change no longer
 * deserialize.
 */
public class WiFiDeviceStateEntity implements Serializable{
    private boolean childIsLock;//是否童锁
    private boolean doorIsOpen;//是否门已开


    public boolean isChildIsLock() {
        return childIsLock;
    }

    public void setChildIsLock(boolean childIsLock) {
        this.childIsLock = childIsLock;
    }

    public boolean isDoorIsOpen() {
        return doorIsOpen;
    }

    public void setDoorIsOpen(boolean doorIsOpen) {
        this.doorIsOpen = doorIsOpen;
    }

    private int deviceFault;//故障码

    public int getDeviceFault() {
        return deviceFault;
    }

    public void setDeviceFault(int deviceFault) {
        this.deviceFault = deviceFault;
    }

    private int deviceWaterState;//水箱状态   0表示待机和其他模式无缺水，1表示注水缺水
    public int getDeviceWaterState() {
        return deviceWaterState;
    }

    public void setDeviceWaterState(int deviceWaterState) {
        this.deviceWaterState = deviceWaterState;
    }

    /**
     * Starts at 2, which the field's own scale marks as cooking, so a freshly created entity
     * reports cooking rather than off until a setter runs; every other int field starts at 0.
     */
    private int deviceWorkState = 2;//0表示关机，1表示等待，2表示烹饪

    public int getDeviceWorkState() {
        return deviceWorkState;
    }

    public void setDeviceWorkState(int deviceWorkState) {
        this.deviceWorkState = deviceWorkState;
    }

    private int deviceWorkStep = 0;//步骤

    public int getDeviceWorkStep() {
        return deviceWorkStep;
    }

    public void setDeviceWorkStep(int deviceWorkStep) {
        this.deviceWorkStep = deviceWorkStep;
    }

    private int deviceWorkMode;
    
    /**
     * Stored as an int, and both accessors pass the number through with no formatting or unit
     * change.
     */
    private int timeString;

    public int getDeviceWorkMode() {
        return deviceWorkMode;
    }

    public void setDeviceWorkMode(int deviceWorkMode) {
        this.deviceWorkMode = deviceWorkMode;
    }

    public int getTimeString() {
        return timeString;
    }

    public void setTimeString(int timeString) {
        this.timeString = timeString;
    }


    private int deviceWeightValue;//微波重量

    public int getDeviceWeightValue() {
        return deviceWeightValue;
    }

    public void setDeviceWeightValue(int deviceWeightValue) {
        this.deviceWeightValue = deviceWeightValue;
    }


    //电磁炉属性
    private int deviceFireVaule;

    public int getDeviceFireVaule() {
        return deviceFireVaule;
    }

    public void setDeviceFireVaule(int deviceFireVaule) {
        this.deviceFireVaule = deviceFireVaule;
    }

    //相同温度空气炸/热风 显示高低档
    private int deviceHotWindValue;

    public int getDeviceHotWindValue() {
        return deviceHotWindValue;
    }

    public void setDeviceHotWindValue(int deviceHotWindValue) {
        this.deviceHotWindValue = deviceHotWindValue;
    }

    //烤包机和洗碗机 显示添加油品
    private int deviceOilsValue;

    public int getDeviceOilsValue() {
        return deviceOilsValue;
    }

    public void setDeviceOilsValue(int deviceOilsValue) {
        this.deviceOilsValue = deviceOilsValue;
    }


    private int deviceBakeType;

    public int getDeviceBakeType() {
        return deviceBakeType;
    }

    public void setDeviceBakeType(int deviceBakeType) {
        this.deviceBakeType = deviceBakeType;
    }


    /**
     * The first and second cavity temperatures are separate fields set independently; nothing in
     * this class keeps them consistent with each other.
     */
    private int deviceBBQTempratureFirst; //独立烤箱左右腔的不同温度显示 第一腔温度

    public int getDeviceBBQTempratureFirst() {
        return deviceBBQTempratureFirst;
    }

    public void setDeviceBBQTempratureFirst(int deviceBBQTempratureFirst) {
        this.deviceBBQTempratureFirst = deviceBBQTempratureFirst;
    }

    private int deviceBBQTempratureSecond; //独立烤箱左右腔的不同温度显示 第二腔温度

    public int getDeviceBBQTempratureSecond() {
        return deviceBBQTempratureSecond;
    }

    public void setDeviceBBQTempratureSecond(int deviceBBQTempratureSecond) {
        this.deviceBBQTempratureSecond = deviceBBQTempratureSecond;
    }

    /**
     * The field carries an m prefix, but its accessors are getTemperatureStove and
     * setTemperatureStove, so mapping based on bean property names sees temperatureStove.
     */
    private int mTemperatureStove;//烤箱测温线温度
    public int getTemperatureStove() {
        return mTemperatureStove;
    }

    public void setTemperatureStove(int mTemperatureStove) {
        this.mTemperatureStove = mTemperatureStove;
    }
}
