/*
 * Holds the one-byte command codes of the module protocol: SendToDevice lists codes the app sends
 * and FeedBack lists the codes of incoming replies. For most commands the reply code is the
 * request code plus one; e.g. time sync 0x51 is answered by 0x52, and control 0x67 by 0x68.
 */
package com.dalmeria.library.wifi.dual.utils;

/**
 * Serves only as a namespace for the two nested constant holders; it has no state or methods.
 */
public class CmdFunctionWiFi {
    /**
     * Request codes. FIRMWARE_UPDATE, DEL_DEVICE, ON_OFF_CYCLE and SET_ON_OFF_CYCLE have no
     * matching code in FeedBack, so no reply code is defined for them here.
     */
    public static class SendToDevice {
        /**
         * 同步时间		81
         */
        public static final byte FUNCTION_SYNCH_TIME = 0x51;
        /**
         * 功能开关（常用）
         */
        public static final byte FUNCTION_COMMON = 0x53;    //设置开关常用功能(预热...)
        /**
         * 功能开关（子）
         */
        public static final byte FUNCTION_CHILD = 0x55;
        /**
         * 功能开关（延时）
         */
        public static final byte FUNCTION_DELAYED = 0x57;   //延时模式
        /**
         * 获取菜单类型,设置菜单类型
         */
        public static final byte FUNCTION_MENU = 0x59;      //菜单类型
        /**
         * 获取工作状态		91
         */
        public static final byte FUNCTION_STATUS_WORK = 0x5B;
        /**
         * 获取开关状态
         */
        public static final byte FUNCTION_STATUS = 0x5D;
        /**
         * 恢复出厂设置
         */
        public static final byte FUNCTION_RESET = 0x61;
        /**
         * 设置开关（控制）
         */
        public static final byte FUNCTION_CONTROL = 0x67;
        /**
         * 设置烹饪密码		105
         */
        public static final byte FUNCTION_SET_PASSWORD = 0x69;
        /**
         * OTA升级指令		110
         */
        public static final byte FIRMWARE_UPDATE = 0x6E;
        /**
         * 获取模组版本号		109
         */
        public static final byte FUNCTION_WIFI_VERSION = 0x6D;
        /**
         * 删除设备			111
         */
        public static final byte DEL_DEVICE = 0x6F;
        /**
         * 智能插座开关状态	112
         */
        public static final byte ON_OFF_CYCLE = 0X70;
        /**
         * 设置智能插座开关状态	113
         */

        public static final byte SET_ON_OFF_CYCLE = 0X71;

    }


    /**
     * Reply codes. FUNCTION_REMIND has no request counterpart, and FUNCTION_WIFI_VERSION shares
     * the value 0x6E with SendToDevice.FIRMWARE_UPDATE, so a raw byte only identifies a command
     * once its direction is known.
     */
    public static class FeedBack {    //反馈功能
        /**
         * 同步时间 82
         */
        public static final byte FUNCTION_SYNCH_TIME = 0x52;    //同步时间
        /**
         * 功能开关（常用）
         */
        public static final byte FUNCTION_COMMON = 0x54;    //获取开关常用功能
        /**
         * 功能开关（子）
         */
        public static final byte FUNCTION_CHILD = 0x56;
        /**
         * 功能开关（延时）
         */
        public static final byte FUNCTION_DELAYED = 0x58;   //获取延时模式
        /**
         * 菜单类型
         */
        public static final byte FUNCTION_MENU = 0x5A;    //获取菜单类型
        /**
         * 获取工作状态
         */
        public static final byte FUNCTION_STATUS_WORK = 0x5C;
        /**
         * 获取开关状态
         */
        public static final byte FUNCTION_STATUS = 0x5E;
        /**
         * 提醒/故障
         */
        public static final byte FUNCTION_REMIND = 0x5F;    //提醒/故障
        /**
         * 恢复出厂设置
         */
        public static final byte FUNCTION_RESET = 0x62;
        /**
         * 设置开关（控制）
         */
        public static final byte FUNCTION_CONTROL = 0x68;
        /**
         * 设置烹饪密码
         */
        public static final byte FUNCTION_SET_PASSWORD = 0x6A;
        /**
         * 模组版本
         */
        public static final byte FUNCTION_WIFI_VERSION = 0x6E;    //wifi模块版本号
    }
}
