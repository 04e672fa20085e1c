/*
 * Builds cooking commands for a networked oven and sends them over one of two transports, passing
 * device replies to a single registered listener. A singleton picks TcpCtrl or BigCtrl from the
 * stored device status, and initTCPConnect must run before sends reach the device, because it
 * starts the link and attaches the reply callback. Menus are built from WifiCommandMenuEntity
 * steps made by the buildMenu* methods and keyed from 1. When the stored device type is 0, steps
 * are packed as 7-byte records inside a jingciDataPacket, which is encrypted for new device codes;
 * other types map them into a key/value body for DealWifiData.toSendDkData. The plan time set by
 * setPlanTime is shared state read when a menu is sent, and mSendData keeps the last outgoing
 * buffer.
 */
package com.dalmeria.app.duallife.wificommand;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvovel.lucien.connect.impl.OnCmdListener;
import com.orhanobut.logger.Logger;
import com.dalmeria.app.duallife.entity.menuInfo;
import com.dalmeria.app.duallife.util.ByteUtils;
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceCmdListener;
import com.dalmeria.library.wifi.dual.control.TcpCtrl;
import com.dalmeria.library.wifi.dual.control.UtilPack;
import com.dalmeria.library.wifi.dual.encrypt.AesUtils;
import com.dalmeria.library.wifi.dual.encrypt.WifiConstants;
import com.dalmeria.library.wifi.dual.manager.UdpConnect;
import com.dalmeria.library.wifi.dual.manager.WiFiDeviceManager;
import com.dalmeria.library.wifi.dual.small.BigCtrl;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.dalmeria.library.wifi.dual.wifiUtil.DealWifiData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The context, listener and instance fields are static and the rest are per instance, so a
 * listener registered once stays in place after releaseTCPConnect drops the instance and a new one
 * is built.
 */
public class WifiCommandManager {

    /**
     * Application context, replaced on every getInstance call; initTCPConnect passes it to
     * WiFiDeviceManager.init when BigCtrl reports that it was recycled.
     */
    private static Context mContext;
    private static OnDeviceCmdListener sOnDeviceCmdListener;
    private static WifiCommandManager sWifiCommandManager = null;
    /**
     * Transport for stored device status 2; the constructor only fetches it, and initTCPConnect
     * configures and starts it.
     */
    private TcpCtrl ctrl;
    /**
     * Transport for stored device status 1 or 3, reached through the device code.
     */
    private BigCtrl bigCtrl;
    /**
     * Scratch buffer that holds each step's 7 bytes while getSendMenuData loops, then the whole
     * unwrapped menu body once it finishes.
     */
    private byte[] mCmdData;//指令数组
    private Map<Integer, WifiCommandMenuEntity> mDataMap = new HashMap<>();//菜单设置数据
    /**
     * Defaults to 3. Its low byte goes into the menu header, and it decides which parameter slots
     * the builders fill, with 2, 3, 4, 10, 11 and 12 checked.
     */
    private int mDeviceType = 3;//设备类型
    /**
     * Holds the hour with 128 added when it is nonzero, as setPlanTime stores it, so 0 means no
     * planned hour.
     */
    private int mHour;//预约-时
    private int mMinute;//预约-分
    /**
     * Last outgoing buffer, replaced by each send method and by buildMenuDataString; getSendData
     * returns it.
     */
    private byte[] mSendData;
    /**
     * Upgrade URL placed in the 0x6e request by sendDataSimpleCook.
     */
    private String url;
    /**
     * Placed in the 0x6f request by sendDataSimpleCook.
     */
    private String mac;
    /**
     * This and fireTableArr form the 0x71 request and are set together through setOnOffCycle.
     */
    private int fireTimeMax;
    private List<Integer> fireTableArr;
    /**
     * Bound to the Looper of the thread that first builds the instance, and the no-argument
     * Handler constructor throws if that thread has none. Replies are posted through it, so the
     * listener runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Only picks the transport object and neither connects nor attaches the reply callback;
     * initTCPConnect does that. setPlanTime(0, 0) clears the plan, and its return value, the
     * still-null static instance, is ignored.
     */
    private WifiCommandManager(Context context) {
        setPlanTime(0, 0);
        PreferenceUtil.getIntance(context);
        if (PreferenceUtil.getDeviceStatus() == 2 && ctrl == null) {
            ctrl = TcpCtrl.getInstance();
        } else if (PreferenceUtil.getDeviceStatus() == 1 ||
                PreferenceUtil.getDeviceStatus() == 3) {
            if (bigCtrl == null) {
                bigCtrl = BigCtrl.getInstance();
            }
        }
    }

    /**
     * 获取请求单例
     */
    public static WifiCommandManager getInstance(Context context) {
        // The context is replaced on each call, but the constructor runs only while the static
        // instance is null, which means the first call or the first call after releaseTCPConnect.
        mContext = context.getApplicationContext();
        if (sWifiCommandManager == null) {
            sWifiCommandManager = new WifiCommandManager(context);
        }
        return sWifiCommandManager;
    }

    private static void initPlanTime() {

    }

    /**
     * 获取设备类型号
     */
    public int getDeviceType() {
        // This is the local type set through setDeviceType, not the stored PreferenceUtil device
        // type that the send methods branch on.
        return mDeviceType;
    }

    /**
     * 设备类型名
     */
    public String getDeviceTypeString() {
        String deviceTypeString = "";
        // 1853 is returned bare, and other types get a leading zero below 10: 3 gives "DIK 03" and
        // 12 gives "DIK 12".
        if (mDeviceType == 1853) {
            deviceTypeString = "1853";
        } else {
            deviceTypeString = "DIK " + (mDeviceType < 10 ? "0" + mDeviceType : mDeviceType);
        }
        return deviceTypeString;
    }

    /**
     * 设置设备类型
     */
    public WifiCommandManager setDeviceType(int deviceType) {
        // Returns the static instance for chaining. The new value changes the menu header and the
        // builders' slot choices from then on.
        this.mDeviceType = deviceType;
        return sWifiCommandManager;
    }

    public void initTCPConnect() {
        Log.e("initTCPConnect %s", "Status-->" + PreferenceUtil.getDeviceStatus() + ",code:" + PreferenceUtil.getDeviceCode());

        // Status 2 gives TcpCtrl the stored IP and device code, hooks onCmdListener and starts it.
        // Status 1 or 3 connects BigCtrl by device code, first re-initialising WiFiDeviceManager
        // if BigCtrl reports it was recycled. Any other status changes neither transport.
        if (PreferenceUtil.getDeviceStatus() == 2) {
            ctrl = TcpCtrl.getInstance();
            ctrl.setIpAndMac(PreferenceUtil.getDeviceIP(), PreferenceUtil.getDeviceCode());
            ctrl.setDataCallBack(onCmdListener);
            ctrl.start();
        } else if (PreferenceUtil.getDeviceStatus() == 1 ||
                PreferenceUtil.getDeviceStatus() == 3) {
            bigCtrl = BigCtrl.getInstance();
            if (bigCtrl.isRecycled()) WiFiDeviceManager.getInstance().init(mContext, PreferenceUtil.getUserId(), PreferenceUtil.getPhoneNum());
            bigCtrl.setListener(onCmdListener);
            bigCtrl.doConnect(PreferenceUtil.getDeviceCode());
        }
    }

    /**
     * Both callbacks move onto mHandler before touching the listener, so the static listener is
     * read at delivery time, and replies that arrive while none is registered are dropped.
     */
    private OnCmdListener onCmdListener = new OnCmdListener() {
        @Override
        public void onCmd(final byte[] bytes) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (sOnDeviceCmdListener != null) {
                        Log.e("收到设备反馈-------", WifiDeviceCommandUtils.bytes2HexString(bytes));
                        sOnDeviceCmdListener.onCmdChanged(bytes);
                    }
                }
            });
        }

        @Override
        public void onDisConnect() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (sOnDeviceCmdListener != null) {
                        sOnDeviceCmdListener.onDisConnect();
                    }
                }
            });
        }
    };

    public void setDeviceCmdListener(OnDeviceCmdListener listener) {
        // Writes the static field, so every instance shares the same listener.
        this.sOnDeviceCmdListener = listener;
    }

    /**
     * 释放TCP连接
     */
    public void releaseTCPConnect() {
        Logger.e("WiFiCommandManager %s", "tcp 资源释放");
        // Clears the singleton first so the next getInstance builds a fresh instance. This object
        // then closes and clears its TcpCtrl and asks BigCtrl to disconnect the stored device
        // code.
        if (sWifiCommandManager != null) {
            sWifiCommandManager = null;
        }
        if (ctrl != null) {
            ctrl.close();
            ctrl = null;
        }
        if (bigCtrl != null) {
            bigCtrl.doDisconnect(PreferenceUtil.getDeviceCode());
        }

    }

    /**
     * 停止TCP连接
     */
    public void closeTCPConnect() {
        Logger.e("WiFiCommandManager %s", "closeTCPConnect:" + (bigCtrl != null));

        // Acts only when a BigCtrl exists: it closes the shared UDP link and the BigCtrl control,
        // and leaves a TcpCtrl running.
        if (bigCtrl != null) {
            UdpConnect.getInstance().closeUdp();
            bigCtrl.closeCtrl();
        }

    }

    private byte[] dealSendData(byte[] origin) {
        Log.e("noencry", WifiDeviceCommandUtils.bytes2HexString(origin));
        // Old device codes pass through unchanged. New ones are padded for AES and encrypted with
        // a key taken from the stored device secret, which is decrypted with AesUtils' default key
        // and then Base64-decoded, or with AesUtils.WIFI_PK_BYTE when no secret is stored.
        if (WifiConstants.isNewDevice(PreferenceUtil.getDeviceCode())) {
            byte[] sec = AesUtils.addPadding(origin);
            byte[] decK = TextUtils.isEmpty(PreferenceUtil.getDeviceSecret()) ?
                    AesUtils.WIFI_PK_BYTE
                    : Base64.decode(AesUtils.decryptAesDefault(PreferenceUtil.getDeviceSecret()).getBytes(), Base64.DEFAULT);
            byte[] bytes = AesUtils.ecryptAes(decK, sec);
            // The frame is the ciphertext prefixed with the ASCII bytes 'S' and 'T', so it is two
            // bytes longer than the ciphertext.
            byte[] res = new byte[bytes.length + 2];
            res[0] = (byte) 'S';
            res[1] = (byte) 'T';
            System.arraycopy(bytes, 0, res, 2, bytes.length);
            Log.e("encry", WifiDeviceCommandUtils.bytes2HexString(res));
            return res;
        } else {
            return origin;
        }
    }

    public void setUpdateUrl(String url) {
        this.url = url;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * The list is kept by reference and read when a 0x71 command is sent, not when this is called.
     */
    public void setOnOffCycle(int fireTimeMax, List<Integer> fireTableArr) {
        this.fireTimeMax = fireTimeMax;
        this.fireTableArr = fireTableArr;
    }

    /**
     * @param cmd 指令
     * @param data 数据
     */
    public void sendDataSimpleCook(byte cmd, byte[] data) {
        // Stored device type 0 wraps cmd and data with jingciDataPacket and passes them through
        // dealSendData. Any other type turns cmd into a key/value map for
        // DealWifiData.toSendDkData. 0x6f, 0x6e, 0x5b, 0x70 and 0x71 each use their own request
        // code and fixed fields, and every other cmd goes out as request 301 with modelCode plus
        // fields decoded from data.
        if (PreferenceUtil.getDeviceType() == 0) {
            byte[] dataMsg = UtilPack.jingciDataPacket(cmd, data, PreferenceUtil.getDeviceStatus());
            mSendData = dealSendData(dataMsg);
            Log.e("SendData-->", WifiDeviceCommandUtils.bytes2HexString(mSendData));
        } else {
            Map<String, Object> map = new HashMap<>();
            if (cmd == (byte) 0x6f) {
                map.put("mac", mac);
                mSendData = DealWifiData.toSendDkData(401, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                        PreferenceUtil.getDeviceDk(), map).getBytes();
            } else if (cmd == (byte) 0x6e) {
                map.put("deviceType", PreferenceUtil.getModelCode());
                map.put("upgradeUrl", url);
                map.put("versionCode", "0");
                map.put("versionHard", "versionHard");
                map.put("versionName", "firmware.bin");
                mSendData = DealWifiData.toSendDkData(701, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                        PreferenceUtil.getDeviceDk(), map).getBytes();
            } else if (cmd == (byte) 0x5b) {
                map.put("productType", PreferenceUtil.getDeviceType());
                mSendData = DealWifiData.toSendDkData(501, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                        PreferenceUtil.getDeviceDk(), map).getBytes();
            } else if (cmd == (byte) 0x70) {
                map.put("modelCode", PreferenceUtil.getModelCode());
                mSendData = DealWifiData.toSendDkData(502, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                        PreferenceUtil.getDeviceDk(), map).getBytes();
            } else if (cmd == (byte) 0x71) {
                map.put("fireTimeMax", fireTimeMax);
                map.put("fireTableArr", fireTableArr);
                mSendData = DealWifiData.toSendDkData(303, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                        PreferenceUtil.getDeviceDk(), map).getBytes();
            } else {
                map.put("modelCode", PreferenceUtil.getModelCode());
                // With null data the 301 request carries only modelCode.
                if (data != null) {
                    LogUtils.e("发送指令：" + ArrayUtils.toString(data));
                    // value2 is data[1] read as a signed byte times 60, so 0x05 gives 300; data
                    // needs at least two bytes here.
                    if (cmd == (byte) 0x57) {
                        map.put("mode", 12);
                        map.put("value1", 1);
                        map.put("value2", data[1] * 60);
                    } else if (cmd == (byte) 0x67) {
                        // Only 0xa0, 0xa1 and 0xa2 map, to statusControl 3, 2 and 1; any other
                        // first byte sends modelCode alone.
                        if (data[0] == (byte) 0xa0) {
                            map.put("statusControl", 3);
                            LogUtils.e("---------------------------停止--------------------");
                        } else if (data[0] == (byte) 0xa1) {
                            map.put("statusControl", 2);
                        } else if (data[0] == (byte) 0xa2) {
                            map.put("statusControl", 1);
                        }
                    } else if (cmd == (byte) 0x53) {
                        // data[0] becomes the mode and each later byte becomes value1, value2 and
                        // so on as an unsigned int, so {0x03, 0x87, 0x1E, 0x14} first yields mode
                        // 3, value1 135, value2 30 and value3 20.
                        for (int i = 0; i < data.length; i++) {
                            if (i == 0) {
                                map.put("mode", data[0]);
                            } else {
                                map.put("value" + (i), data[i] & 0xFF);
                            }
                        }
                        // Modes 0x0B and 0x0C, and a zero hour byte, skip the plan
                        // countdown. value1 and value2 then keep the raw bytes written by the loop
                        // above.
                        if (data[0] != 0x0B && data[0] != 0x0C && data[1] != 0) {
                            Calendar calendar = Calendar.getInstance();
                            // Subtracting 0x80 removes the 128 offset on the hour byte, so (byte)
                            // (0x87 - 0x80) is 7.
                            int time1 = ByteUtils.byteToInteger((byte) (data[1] - 0b10000000));
                            LogUtils.e(time1);
                            // Seconds from now until the planned hour and minute, moved into the
                            // next day when that time has passed. At 20:00 a plan of 07:30 gives
                            // 27000 - 72000 = -45000, plus 86400 = 41400.
                            int time = time1 * 60 * 60 + data[2] * 60 - (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60
                                    + calendar.get(Calendar.MINUTE) * 60);
                            if (time < 0) {
                                time += 24 * 60 * 60;
                            }
                            LogUtils.e(time);
                            // The countdown replaces the raw bytes: value1 carries the seconds and
                            // value2 is zeroed.
                            map.put("value2", 0);
                            map.put("value1", time);
                        }
                        // For these modes value3 is the fourth byte turned from minutes into
                        // seconds, so 0x14 gives 1200; data needs at least four bytes here.
                        if (data[0] == 0 || data[0] == 2 || data[0] == 3 || data[0] == 4 ||
                                data[0] == 5 || data[0] == 6 || data[0] == 9 || data[0] == 10 ||
                                data[0] == 13 || data[0] == 14) {
                            map.put("value3", (data[3] & 0xFF) * 60);
                        }
                    } else if (cmd == (byte) 0x55) {
                        // value1 inverts a zero test on the first byte: 0 sends 1 and any other
                        // value sends 0.
                        map.put("mode", 11);
                        map.put("value1", data[0] == 0 ? 1 : 0);
                    }
                }
                mSendData = DealWifiData.toSendDkData(301, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                        PreferenceUtil.getDeviceDk(), map).getBytes();
            }
        }
        // Both transports are tried, so the bytes go to whichever ones exist for the current
        // status.
        if (ctrl != null) {
            ctrl.sendData(mSendData);
        }
        if (bigCtrl != null) {
            bigCtrl.sendData(PreferenceUtil.getDeviceCode(),mSendData);
        }
    }

    /**
     * 发送获取Wifi版本号指令
     */
    public void sendGetWifiVersionCmd() {
        // Stored type 0 sends packet command 109 with no payload, passed through dealSendData.
        // Other types send request 502 carrying productType, followed by the same send on both
        // transports.
        if (PreferenceUtil.getDeviceType() == 0) {
            byte[] sendData = UtilPack.jingciDataPacket((byte) 109, null,
                    PreferenceUtil.getDeviceStatus());
            mSendData = dealSendData(sendData);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("productType", PreferenceUtil.getDeviceType());
            mSendData = DealWifiData.toSendDkData(502, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                    PreferenceUtil.getDeviceDk(), map).getBytes();
        }
        if (ctrl != null) {
            ctrl.sendData(mSendData);
        }
        if (bigCtrl != null) {
            bigCtrl.sendData(PreferenceUtil.getDeviceCode(),mSendData);
        }
    }

    /**
     * 获取发送是数据
     */
    public byte[] getSendData() {
        return mSendData;
    }

    /**
     * 设置预约时间
     * @param hour 时（非0时内部加上128）
     * @param minute 分
     */
    public WifiCommandManager setPlanTime(int hour, int minute) {
        // setPlanTime(7, 30) stores mHour 135 and mMinute 30, while an hour of 0 stays 0.
        // getSendMenuData writes the offset value into the header, and sendDataMenu subtracts it
        // again.
        mHour = hour;
        if (mHour != 0) {
            mHour += 128;
        }
        mMinute = minute;
        return sWifiCommandManager;
    }

    /**
     * 发送菜单指令
     * @param datas 菜单数据
     */
    public void sendDataMenu(Map<Integer, WifiCommandMenuEntity> datas) {
        // Stored type 0 reuses the packet from getSendMenuData and passes it through dealSendData.
        // Other types send request 302, whose map holds orderTime in seconds and one menuInfo per
        // step.
        if (PreferenceUtil.getDeviceType() == 0) {
            byte[] data = getSendMenuData(datas);
            mSendData = dealSendData(data);
        } else {
            //预约时间
            int orderTime = 0;
            Calendar calendar = Calendar.getInstance();
            // A plan counts when either field is nonzero. At 08:00 with setPlanTime(9, 15), mHour
            // 137 becomes 9 and orderTime is 33300 - 28800 = 4500 seconds; a negative result is
            // moved a day ahead.
            if (mHour != 0 || mMinute != 0) {
                orderTime = (mHour != 0 ? mHour - 128 : 0) * 60 * 60 + mMinute * 60 - (calendar.get(Calendar.HOUR_OF_DAY)*60*60 + calendar.get(Calendar.MINUTE)*60);
                if (orderTime<0) {
                    orderTime+=24*60*60;
                }
            }

            LogUtils.e("预约时间：" + orderTime);

            Map<String, Object> map = new HashMap<>();
            map.put("orderTime", orderTime);
            List<menuInfo> steps = new ArrayList<>();
            // 未知模式沿用上一步的数据
            menuInfo menuInfo = null;
            // Steps are fetched by keys 1 to size, so the map must hold every key in that range;
            // otherwise datas.get returns null and reading its mode throws.
            for (int i = 1; i <= datas.size(); i++) {
                WifiCommandMenuEntity entity = datas.get(i);
                // Menu mode 7 is sent as mode 9, and modes 8 and 10 are both sent as 10. Every
                // listed mode except 1 multiplies its first parameter by 60, and the remaining
                // slots are zero or copied depending on the mode.
                switch (entity.getMenuMode()) {
                    //微波
                    case 0:
                        menuInfo = new menuInfo(i, 0, entity.getParaFirst() * 60, entity.getParaSecond(), 0, 0);
                        break;
                    //解冻
                    case 1:
                        menuInfo = new menuInfo(i, 1, entity.getParaFirst(), 0, 0, 0);
                        break;
                    //蒸汽
                    case 2:
                        menuInfo = new menuInfo(i, 2, entity.getParaFirst() * 60, entity.getParaSecond(), 0, 0);
                        break;
                    //烘焙
                    case 3:
                        menuInfo = new menuInfo(i, 3, entity.getParaFirst() * 60, 0, entity.getParaThird(), entity.getParaFourth());
                        break;
                    //烘焙盒
                    case 4:
                        menuInfo = new menuInfo(i, 4, entity.getParaFirst() * 60, entity.getParaSecond(), entity.getParaThird(), entity.getParaFourth());
                        break;
                    //果干
                    case 5:
                        menuInfo = new menuInfo(i, 5, entity.getParaFirst() * 60, 0, 0, 0);
                        break;
                    //热风
                    case 6:
                        menuInfo = new menuInfo(i, 6, entity.getParaFirst() * 60, entity.getParaSecond(), entity.getParaThird(), 0);
                        break;
                    //蒸箱
                    case 7:
                        menuInfo = new menuInfo(i, 9, entity.getParaFirst() * 60, entity.getParaSecond(), 0, 0);
                        break;
                    //发酵
                    case 8:
                    case 10:
                        menuInfo = new menuInfo(i, 10, entity.getParaFirst() * 60, entity.getParaSecond(), 0, 0);
                        break;
                    //保温
                    case 13:
                        menuInfo = new menuInfo(i, 13, entity.getParaFirst() * 60, entity.getParaSecond(), 0, 0);
                        break;
                    //快速烘焙
                    case 14:
                        menuInfo = new menuInfo(i, 14, entity.getParaFirst() * 60, entity.getParaSecond(), entity.getParaThird(), 0);
                        break;
                }
                steps.add(menuInfo);
            }
            map.put("stepsArray", steps);
            LogUtils.e(map);
            mSendData = DealWifiData.toSendDkData(302, PreferenceUtil.getDeviceCode(), PreferenceUtil.getProducerCode(),
                    PreferenceUtil.getDeviceDk(), map).getBytes();
        }
        Log.e("SendData-->", Arrays.toString(mSendData));
        Log.e("ctrl-->", "" + (ctrl != null));
        Log.e("bigCtrl-->", "" + (bigCtrl != null));
        if (ctrl != null) {
            ctrl.sendData(mSendData);
        }
        if (bigCtrl != null) {
            bigCtrl.sendData(PreferenceUtil.getDeviceCode(),mSendData);
        }
    }

    public String buildMenuDataString(Map<Integer, WifiCommandMenuEntity> datas) {
        // Goes through getSendMenuData, so it also overwrites mSendData with the unencrypted
        // packet, even though the returned string is never sent.
        byte[] menuData = getSendMenuData(datas);
        String menuDataStr = WifiDeviceCommandUtils.bytes2HexString(menuData);
        return menuDataStr;
    }

    /**
     * Writes four header bytes (planned hour with its 128 offset, minute, low byte of mDeviceType,
     * step count) and then seven bytes per step. The body is wrapped by jingciDataPacket as
     * command 89 with the stored device status. A 7:30 plan on type 3 with two steps starts 0x87
     * 0x1E 0x03 0x02, and type 1853 is cut to its low byte 0x3D.
     */
    private byte[] getSendMenuData(Map<Integer, WifiCommandMenuEntity> datas) {
        //小型设备发送菜单指令
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] sendData;
        try {
            //组合当前设置菜单数据
            sendData = new byte[4];
            sendData[0] = (byte) mHour;
            sendData[1] = (byte) mMinute;
            sendData[2] = (byte) mDeviceType;
            sendData[3] = (byte) datas.size();
            outputStream.write(sendData);

            // Steps are looked up by keys 1 to size, as in sendDataMenu, and each one appends
            // exactly seven bytes.
            for (int i = 1; i <= datas.size(); i++) {
                WifiCommandMenuEntity entity = datas.get(i);
                switch (entity.getMenuMode()) {
                    //微波
                    case 0:
                        mCmdData = getMenuMicrowave(entity.getParaFirst(), entity.getParaSecond());
                        break;
                    //解冻
                    case 1:
                        mCmdData = getMenuThaw(entity.getParaFirst());
                        break;
                    //蒸汽
                    case 2:
                        mCmdData = getMenuSteam(entity.getParaFirst(), entity.getParaSecond());
                        break;
                    //烘焙
                    case 3:
                        mCmdData = getMenuBake(entity.getParaFirst(), entity.getParaSecond(), entity.getParaThird(),
                                entity.getParaFourth());
                        break;
                    //烘焙盒
                    case 4:
                        mCmdData = getMenuBakeBox(entity.getParaFirst(), entity.getParaSecond(), entity.getParaThird(),
                                entity.getParaFourth(), entity.getParaFifth(), entity.getParaSixth());
                        break;
                    //果干
                    case 5:
                        mCmdData = getMenuFruit(entity.getParaFirst());
                        break;
                    //热风
                    case 6:
                        // Type 12 adds an oil value in byte 3; other types leave that byte zero.
                        if (mDeviceType != 12) {
                            mCmdData = getMenuHotWind(entity.getParaFirst(), entity.getParaSecond());
                        } else {
                            mCmdData = getMenuHotWindOil(entity.getParaFirst(), entity.getParaSecond(), entity.getParaThird());
                        }
                        break;
                    //蒸箱
                    case 7:
                        mCmdData = getMenuSteamer(entity.getParaFirst(), entity.getParaSecond());
                        break;
                    //发酵
                    case 8:
                        // Modes 8 and 10 share one layout and differ only in their mode byte.
                        mCmdData = getMenuFerment(entity.getParaFirst(), entity.getParaSecond());
                        break;
                    case 10:
                        mCmdData = getMenuFerment1(entity.getParaFirst(), entity.getParaSecond());
                        break;
                    //保温
                    case 13:
                        mCmdData = getMenuKeepWarm(entity.getParaFirst(), entity.getParaSecond());
                        break;
                    //快速烘焙
                    case 14:
                        mCmdData = getMenuQuickRoast(entity.getParaFirst(), entity.getParaSecond(),entity.getParaThird());
                        break;
                    default:
                        mCmdData = new byte[]{(byte) entity.getMenuMode(), (byte) entity.getParaFirst(),
                                (byte) entity.getParaSecond(), (byte) entity.getParaThird(), (byte) entity.getParaFourth(),
                                (byte) entity.getParaFifth(), (byte) entity.getParaSixth()};
                        break;
                }
                // A mode not listed is written as its own mode byte and six parameters, keeping
                // the 7-byte step layout.
                if (mCmdData != null) {
                    outputStream.write(mCmdData);
                } else {
                    mCmdData = new byte[10];
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The assignment inside the call leaves mCmdData holding the whole body, and mSendData
        // holds the unencrypted packet until a caller replaces it.
        sendData = UtilPack.jingciDataPacket((byte) 89,
                mCmdData = outputStream.toByteArray(), PreferenceUtil.getDeviceStatus());
        mSendData = sendData;
        return sendData;
    }

    //设置微波菜单数据
    public WifiCommandMenuEntity buildMenuMicrowave(int workMinute, int gear) {
        // Builders only fill an entity. Nothing is sent until the entity is placed in a map keyed
        // from 1 and passed to sendDataMenu or getSendMenuData.
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(0);
        entity.setParaFirst(workMinute);
        entity.setParaSecond(gear);
        return entity;
    }

    //设置蒸锅蒸箱数据
    public WifiCommandMenuEntity buildMenuSteamer(int workMinute, int tempLevel) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(7);
        entity.setParaFirst(workMinute);
        entity.setParaSecond(tempLevel);
        return entity;
    }

    //设置解冻菜单数据
    public WifiCommandMenuEntity buildMenuThaw(int address) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(1);
        entity.setParaFirst(address);
        return entity;
    }

    //设置蒸汽菜单数据
    public WifiCommandMenuEntity buildMenuSteam(int workMinute, int address) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(2);
        entity.setParaFirst(workMinute);
        entity.setParaSecond(address);
        return entity;
    }

    //设置保温菜单数据
    public WifiCommandMenuEntity buildMenuKeepWarm(int workMinute, int temp) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(13);
        entity.setParaFirst(workMinute);
        entity.setParaSecond(temp);
        return entity;
    }

    //设置快速烘焙菜单数据
    public WifiCommandMenuEntity buildMenuQuickRoast(int temp, int steam, int workMinute) {
        // Stores temp, workMinute and steam in the first, second and third slots, the order
        // getMenuQuickRoast writes them in, and tags the entity with device type 1853.
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(14);
        entity.setParaFirst(temp);
        entity.setParaSecond(workMinute);
        entity.setParaThird(steam);
        entity.setDeviceType(1853);
        return entity;
    }

    //设置烘焙菜单数据
    public WifiCommandMenuEntity buildMenuBake(int tempUp, int tempDown, int workMinute, int steam) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(3);
        entity.setParaFirst(tempUp);
        entity.setParaSecond(tempDown);
        // Which slots are filled depends on mDeviceType. Type 2 keeps only workMinute in the third
        // slot, types 3, 4, 10 and 11 also store steam in the fourth, and any other type leaves
        // both unset.
        switch (mDeviceType) {
            case 10:
            case 11:
                entity.setParaThird(workMinute);
                entity.setParaFourth(steam);
                break;
            case 2:
                entity.setParaThird(workMinute);
                break;
            case 3:
            case 4:
                entity.setParaThird(workMinute);
                entity.setParaFourth(steam);
                break;
        }
        return entity;
    }

    //设置烘焙菜单数据-02
    public WifiCommandMenuEntity buildMenuBakeType02(int tempUp, int tempDown, int workMinute) {
        // Unlike buildMenuBake, the typed variants fill fixed slots whatever mDeviceType holds.
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(3);
        entity.setParaFirst(tempUp);
        entity.setParaSecond(tempDown);
        entity.setParaThird(workMinute);

        entity.setDeviceType(2);
        return entity;
    }

    //设置烘焙菜单数据-03&04
    public WifiCommandMenuEntity buildMenuBakeType03And04(int tempUp, int tempDown, int workMinute, int steam) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(3);
        entity.setParaFirst(tempUp);
        entity.setParaSecond(tempDown);
        entity.setParaThird(workMinute);
        entity.setParaFourth(steam);

        entity.setDeviceType(3);
        return entity;
    }

    //设置烘焙菜单数据-10&11
    public WifiCommandMenuEntity buildMenuBakeType10And11(int tempUp, int tempDown, int workMinute, int steam) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(3);
        entity.setParaFirst(tempUp);
        entity.setParaSecond(tempDown);
        entity.setParaThird(workMinute);
        entity.setParaFourth(steam);

        entity.setDeviceType(10);
        return entity;
    }

    //设置烘焙菜单数据-12
    public WifiCommandMenuEntity buildMenuBakeType12(int tempT, int tempB, int workMinute, int steam) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(3);
        entity.setParaFirst(tempT);
        entity.setParaSecond(tempB);
        entity.setParaThird(workMinute);
        entity.setParaFourth(workMinute);

        return entity;
    }

    //设置烘焙盒菜单数据
    public WifiCommandMenuEntity buildMenuBakeBox(int tempUp, int tempDown, int tempMid, int workMinuteUp,
                                                  int workMinuteDown, int workMinuteMid) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(4);
        entity.setParaFirst(tempUp);
        entity.setParaSecond(tempDown);
        // On type 12 only the two temperatures and workMinuteUp are kept, with workMinuteUp in the
        // third and fourth slots. Other types fill all six slots in getMenuBakeBox order.
        if (mDeviceType == 12) {
            entity.setParaThird(workMinuteUp);
            entity.setParaFourth(workMinuteUp);
        } else {
            entity.setParaThird(tempMid);
            entity.setParaFourth(workMinuteUp);
            entity.setParaFifth(workMinuteDown);
            entity.setParaSixth(workMinuteMid);
        }
        return entity;
    }

    //设置果干菜单数据
    public WifiCommandMenuEntity buildMenuFruit(int workMinute) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(5);
        entity.setParaFirst(workMinute);
        return entity;
    }

    //设置热风菜单数据
    public WifiCommandMenuEntity buildMenuHotWind(int tempType, int tempOil,
                                                  int workMinute) {
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(6);
        // Type 12 keeps the oil temperature in the second slot and moves workMinute to the third,
        // matching getMenuHotWindOil; other types do not store tempOil.
        if (mDeviceType != 12) {
            entity.setParaFirst(tempType);
            entity.setParaSecond(workMinute);
        } else {
            entity.setParaFirst(tempType);
            entity.setParaSecond(tempOil);
            entity.setParaThird(workMinute);
        }
        return entity;
    }

    //设置发酵菜单数据
    public WifiCommandMenuEntity buildMenuFerment(int workMinute, int temp, boolean isDiy) {
        // Always sets mode 10. getSendMenuData encodes it through getMenuFerment1, and
        // sendDataMenu sends it as mode 10.
        WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
        entity.setMenuMode(10);
        entity.setParaFirst(workMinute);
        entity.setParaSecond(temp);
        return entity;
    }

    //解析数据
    public Map<Integer, WifiCommandMenuEntity> parseDataMenu(String menuDataStr) {
        Map<Integer, WifiCommandMenuEntity> menuData = new HashMap<>();
        String[] datas = menuDataStr.split(",");
        // Expects comma-separated hex fields, with field 7 as the device type and field 8 as the
        // step count n, and a total of 11 + 7n fields. Needing more than 16 fields rules out n =
        // 0, so the shortest accepted string has 18. A rejected string yields an empty map, and a
        // field that is not hex throws NumberFormatException.
        if (datas.length > 16 && datas.length == 11 + Integer.parseInt(datas[8].trim(), 16) * 7) {
            int count = Integer.parseInt(datas[8].trim(), 16);
            for (int i = 1; i <= count; i++) {
                WifiCommandMenuEntity entity = new WifiCommandMenuEntity();
                entity.setDeviceType(Integer.parseInt(datas[7], 16) & 0xff);
                // Step i is read from fields 2 + 7i to 8 + 7i, so with two steps fields 9 to 15
                // and 16 to 22 are used, and 23 and 24 are left unread.
                entity.setMenuMode(Integer.parseInt(datas[2 + 7 * i].trim(), 16) & 0xff);
                entity.setParaFirst(Integer.parseInt(datas[3 + 7 * i].trim(), 16) & 0xff);
                entity.setParaSecond(Integer.parseInt(datas[4 + 7 * i].trim(), 16) & 0xff);
                entity.setParaThird(Integer.parseInt(datas[5 + 7 * i].trim(), 16) & 0xff);
                entity.setParaFourth(Integer.parseInt(datas[6 + 7 * i].trim(), 16) & 0xff);
                entity.setParaFifth(Integer.parseInt(datas[7 + 7 * i].trim(), 16) & 0xff);
                entity.setParaSixth(Integer.parseInt(datas[8 + 7 * i].trim(), 16) & 0xff);
                menuData.put(i, entity);
            }
        } else {
            Log.e("parseDataMenu", "命令错误！");
        }
        return menuData;
    }

    //获取烘焙指令
    private byte[] getMenuBake(int tempUp, int tempDwon, int workMinute, int steam) {
        // Each helper returns one 7-byte step: the mode byte, each parameter cut to one byte by
        // the cast (300 becomes 44), and zeros after the parameters.
        byte[] cmdData = new byte[7];
        cmdData[0] = 3;
        cmdData[1] = (byte) tempUp;
        cmdData[2] = (byte) tempDwon;
        cmdData[3] = (byte) workMinute;
        cmdData[4] = (byte) steam;
        cmdData[5] = (byte) 0;
        cmdData[6] = (byte) 0;
        return cmdData;
    }

    //获取烘焙盒指令
    private byte[] getMenuBakeBox(int tempUp, int tempDwon, int tempMid,
                                  int workMinuteUp, int workMinuteDwon, int workMinuteMid) {
        // The only step layout that uses all six parameter bytes.
        byte[] cmdData = new byte[7];
        cmdData[0] = 4;
        cmdData[1] = (byte) tempUp;
        cmdData[2] = (byte) tempDwon;
        cmdData[3] = (byte) tempMid;
        cmdData[4] = (byte) workMinuteUp;
        cmdData[5] = (byte) workMinuteDwon;
        cmdData[6] = (byte) workMinuteMid;
        return cmdData;
    }

    //获取发酵指令
    private byte[] getMenuFerment(int workMinute, int temp) {
        // Written for menu mode 8; getMenuFerment1 writes the same layout with mode byte 10.
        byte[] cmdData = new byte[7];
        cmdData[0] = 8;
        cmdData[1] = (byte) workMinute;
        cmdData[2] = (byte) temp;
        cmdData[3] = 0;
        cmdData[4] = 0;
        cmdData[5] = 0;
        cmdData[6] = 0;
        return cmdData;
    }

    //获取自定义发酵指令
    private byte[] getMenuFerment1(int workMinute, int temp) {
        byte[] cmdData = new byte[7];
        cmdData[0] = 10;
        cmdData[1] = (byte) workMinute;
        cmdData[2] = (byte) temp;
        cmdData[3] = 0;
        cmdData[4] = 0;
        cmdData[5] = 0;
        cmdData[6] = 0;
        return cmdData;
    }

    //获取果干指令
    private byte[] getMenuFruit(int workMinute) {
        byte[] cmdData = new byte[7];
        cmdData[0] = 5;
        cmdData[1] = (byte) workMinute;
        cmdData[2] = 0;
        cmdData[3] = 0;
        cmdData[4] = 0;
        cmdData[5] = 0;
        cmdData[6] = 0;
        return cmdData;
    }

    //获取热风指令
    private byte[] getMenuHotWind(int workMinute, int temp) {
        byte[] cmdData = new byte[7];
        cmdData[0] = 6;
        cmdData[1] = (byte) workMinute;
        cmdData[2] = (byte) temp;
        cmdData[3] = 0;
        cmdData[4] = 0;
        cmdData[5] = 0;
        cmdData[6] = 0;
        return cmdData;
    }

    //获取带油温的热风指令（设备类型12）
    private byte[] getMenuHotWindOil(int workMinute, int temp, int oil) {
        // getSendMenuData picks this helper for mDeviceType 12, and byte 3 carries the oil value.
        byte[] cmdData = new byte[7];
        cmdData[0] = 6;
        cmdData[1] = (byte) workMinute;
        cmdData[2] = (byte) temp;
        cmdData[3] = (byte) oil;
        cmdData[4] = 0;
        cmdData[5] = 0;
        cmdData[6] = 0;
        return cmdData;
    }


    //获取保温指令
    private byte[] getMenuKeepWarm(int workTime, int temp) {
        // The time goes in byte 1 as given, with no conversion to seconds at this level.
        byte[] cmdData = new byte[7];
        cmdData[0] = 13;
        cmdData[1] = (byte) workTime;
        cmdData[2] = (byte) temp;
        cmdData[3] = 0;
        cmdData[4] = 0;
        cmdData[5] = 0;
        cmdData[6] = 0;
        return cmdData;
    }


    //获取微波指令
    private byte[] getMenuMicrowave(int workMinute, int gear) {
        byte[] cmdData = new byte[7];
        cmdData[0] = 0;//微波
        cmdData[1] = (byte) workMinute;
        cmdData[2] = (byte) gear;
        cmdData[3] = 0x00;
        cmdData[4] = 0x00;
        cmdData[5] = 0x00;
        cmdData[6] = 0x00;
        return cmdData;
    }

    //快速烘焙指令
    private byte[] getMenuQuickRoast(int temp, int workMinute,int  Steam) {
        // Byte 1 is the temperature and byte 2 the time, while the microwave, steam and steamer
        // steps put the time first.
        byte[] cmdData = new byte[7];
        cmdData[0] = 14;//快速烘焙
        cmdData[1] = (byte)temp;
        cmdData[2] = (byte) workMinute;
        cmdData[3] = (byte) Steam;
        cmdData[4] = 0x00;
        cmdData[5] = 0x00;
        cmdData[6] = 0x00;
        return cmdData;
    }

    //获取蒸汽指令
    private byte[] getMenuSteam(int workMinute, int address) {
        byte[] cmdData = new byte[7];
        cmdData[0] = 2;//蒸汽
        cmdData[1] = (byte) workMinute;
        cmdData[2] = (byte) address;
        cmdData[3] = 0x00;
        cmdData[4] = 0x00;
        cmdData[5] = 0x00;
        cmdData[6] = 0x00;
        return cmdData;
    }

    //获取蒸锅蒸箱指令
    private byte[] getMenuSteamer(int workMinute, int tempLevel) {
        byte[] cmdData = new byte[7];
        cmdData[0] = 7;//蒸箱
        cmdData[1] = (byte) workMinute;
        cmdData[2] = (byte) tempLevel;
        cmdData[3] = 0x00;
        cmdData[4] = 0x00;
        cmdData[5] = 0x00;
        cmdData[6] = 0x00;
        return cmdData;
    }

    //获取解冻指令
    private byte[] getMenuThaw(int address) {
        // Thaw carries a single parameter byte, and bytes 2 to 6 stay zero.
        byte[] cmdData = new byte[7];
        cmdData[0] = 1;//解冻
        cmdData[1] = (byte) address;
        cmdData[2] = 0x00;
        cmdData[3] = 0x00;
        cmdData[4] = 0x00;
        cmdData[5] = 0x00;
        cmdData[6] = 0x00;
        return cmdData;
    }

}
