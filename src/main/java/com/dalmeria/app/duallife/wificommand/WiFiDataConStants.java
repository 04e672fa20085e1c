/*
 * Holds integer code tables for the Wi-Fi appliance commands: top-level device modes, two separate
 * mode numberings, oil types, device kinds and network connection states. Each table is a holder
 * of static final ints with no behaviour. Values repeat across tables, so a number only has
 * meaning together with the table it was taken from.
 */
package com.dalmeria.app.duallife.wificommand;

public class WiFiDataConStants {

    /*
     * 设备模式
     */
    public static final int DEVICE_MODE_BARBECUE = 0x01;
    /**
     * The top-level device-mode codes start at 1, while SimpleMode and MenuMode start at 0, so
     * these values are a separate numbering and cannot be swapped for those.
     */
    public static final int DEVICE_MODE_STEAM = 0x02;
    public static final int DEVICE_MODE_MICROWAVE = 0x03;

    /**
     * SimpleMode and MenuMode agree on codes 0 to 6 but differ above that: here 7 is
     * DEVICE_HUISHUI, 8 DEVICE_CLEAN, 9 MODE_STEAMER and 10 MODE_FERMENT, while MenuMode uses 7
     * for MODE_STEAMER and 8 for MODE_FERMENT. A code such as 7 must therefore be read against the
     * table it came from.
     */
    public static class SimpleMode{
        public static final int MODE_MICROWAVE = 0; //微波

        public static final int MODE_THAW = 1;//解冻

        public static final int MODE_STEAM = 2;//蒸

        public static final int MODE_BAKE = 3;//烤

        /**
         * Declared out of numeric order; the codes in use are 0 to 10, 13 and 14, which leaves 11
         * and 12 free.
         */
        public static final int DEVICE_CLEAN = 8;//清洁

        public static final int MODE_BAKE_BOX = 4;//烤箱

        public static final int MODE_FRUIT = 5;//恒果

        public static final int DEVICE_HOT_WIND = 6;//热风

        public static final int DEVICE_HUISHUI = 7;//洗碗机机器人 恒汇蓝水师

        public static final int MODE_STEAMER = 9;//蒸柜

        public static final int MODE_FERMENT = 10;//发酵

        public static final int MODE_KEEP_WARM = 13;//保温

        public static final int MODE_BAKE_QUICKLY = 14;//烘焙

    }


    /*
     * 设备模式
     */
    public static class MenuMode{
        /** 微波 */
        public static final int MODE_MICROWAVE = 0;

        /** 解冻 */
        public static final int MODE_THAW = 1;

        /** 蒸 */
        public static final int MODE_STEAM = 2;

        /** 烤 */
        public static final int MODE_BAKE = 3;

        /** 烤箱 */
        public static final int MODE_BAKE_BOX = 4;

        /** 恒果 */
        public static final int MODE_FRUIT = 5;

        /** 热风 */
        public static final int DEVICE_HOT_WIND = 6;

        /** 蒸汽 */
        public static final int MODE_STEAMER = 7;

        /** 发酵 */
        public static final int MODE_FERMENT = 8;

        /** 发酵1 */
        public static final int MODE_FERMENT1 = 10;

        /** 保温 */
        public static final int MODE_KEEP_WARM = 13;

        /** 速烤 */
        public static final int MODE_QUICK_ROAST = 14;

    }

    /*
     * 油类型
     */
    public static class OilType {
        /**
         * Oil codes run without gaps from 0x00 to 0x0B, twelve values, with OIL_OTHER as the last.
         */
        public static final int OIL_DADOU = 0x00;//大豆油
        public static final int OIL_YUMI = 0X01;//玉米油
        public static final int OIL_HUASHENGYOU = 0x02;//花生油
        public static final int OIL_GANLANYOU = 0X03;//橄榄油
        public static final int OIL_KUIHUAZIYOU = 0X04;//葵花籽油
        public static final int OIL_ZHUYOU = 0X05;//猪油
        public static final int OIL_HONGHUAYOU = 0X06;//红花油
        public static final int OIL_HUANGYOU = 0X07;//牛羊油
        public static final int OIL_YEZIYOU = 0X08;//椰子油
        public static final int OIL_MIANHUAZIYOU = 0X09;//棉花籽油
        public static final int OIL_ZHIMAYOU = 0X0A;//芝麻油
        public static final int OIL_OTHER = 0X0B;//其他
    }

    /*
     * 设备种类
     */
    public static class DeviceType{
        /**
         * Device kinds are numbered 1 to 12 in order, plus DeviceType_NEW, whose value 1853 is far
         * outside that run, so any range check on kinds has to treat it on its own.
         */
        public final static int DeviceTYPE_ONE = 1;//烤箱

        public final static int DeviceTYPE_TWO = 2;//微蒸烤

        public final static int DeviceTYPE_THREE = 3;//微波炉

        public final static int DeviceTYPE_FOUR = 4;//洗碗机

        public final static int DeviceTYPE_FIVE = 5;//干衣机

        public final static int DeviceTYPE_SIX = 6;//吸油烟机

        public final static int DeviceTYPE_SEVEN = 7;//IH电磁炉

        public final static int DeviceTYPE_EIGHT = 8;//注水烤箱

        public final static int DeviceTYPE_NINE = 9;//煲汤机

        public final static int DeviceType_NEW = 1853;//新设备类型(包含[空调]/[空气净化器])

        public final static int DeviceTYPE_TEN = 10;//扫地机

        public final static int DeviceTYPE_ELEVEN = 11;//洗衣机

        public final static int DeviceTYPE_TWELVE = 12;//冰箱
    }

    /*
     * 当前设备联网状态
     */
    public static class DeviceState{
        /**
         * OFF_LINE and OFF_LINE_WAN are the two offline codes, and 1 to 4 are all online variants,
         * so an online test cannot just compare against 0.
         */
        public final static int OFF_LINE = 0;//离线状态

        public final static int ON_LINE = 1;//未知网络----在线状态

        public final static int ON_LINE_LAN = 2;//内网控制----在线状态

        public final static int ON_LINE_WAN = 3;//外网控制----在线状态

        public final static int ON_LINE_LAN_WAN = 4;//内外网控制都控制----在线状态

        public final static int OFF_LINE_WAN = 5;//外网关闭----离线状态
    }
}
