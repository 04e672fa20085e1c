/*
 * Reports device online changes from two sources to one OnDeviceStatusChangedListener. init
 * connects BigCtrl to the server for the given user and relays its status pushes onto the main
 * thread. Each init and setDeviceListener call also starts a LAN search, and each reply becomes a
 * DeviceNew marked local online. setDeviceList supplies the user's devices, so a found MAC is
 * reported under the code that the list already uses.
 */
package com.dalmeria.library.wifi.dual.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dalmeria.library.wifi.dual.Listeners.OnDeviceStatusChangedListener;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.small.BigCtrl;
import com.melvovel.lucien.connect.impl.OnDeviceListener;
import com.renrolor.xlwsuite.XlwSuite;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备在线状态: 局域网搜索 (本地在线) 和 MQTT 服务器推送 (远程在线)
 */
public class WiFiDeviceManager {
    private static WiFiDeviceManager instance;
    private OnDeviceStatusChangedListener mListener;
    /**
     * Holds the caller's list itself, since setDeviceList stores the reference rather than a copy;
     * it is never null.
     */
    private List<DeviceNew> mDeviceList = new ArrayList<>();
    private Handler mHandler;
    private String mUserId;

    public static synchronized WiFiDeviceManager getInstance() {
        if (instance == null) {
            instance = new WiFiDeviceManager();
        }
        return instance;
    }

    private WiFiDeviceManager() {
    }

    /**
     * 设置监听并搜索局域网设备
     */
    public void setDeviceListener(OnDeviceStatusChangedListener listener) {
        mListener = listener;
        searchLocal();
    }

    /**
     * 用户的设备列表, 局域网搜到的MAC按列表中的设备码上报
     */
    public void setDeviceList(List<DeviceNew> list) {
        mDeviceList = list == null ? new ArrayList<DeviceNew>() : list;
    }

    /**
     * 连接MQTT服务器 (订阅 server2app/用户ID 收设备在线状态), 并搜索局域网设备
     */
    public void init(Context context, String userId, String phoneNum) {
        // Created before the server callback is registered, because that callback posts through
        // it.
        mHandler = new Handler(context.getMainLooper());
        BigCtrl bigCtrl = BigCtrl.getInstance();
        // Reconnects only for a non-empty user id, and only when BigCtrl reports itself recycled
        // or the user has changed; repeat calls for the same live user just search again.
        if (!TextUtils.isEmpty(userId) && (bigCtrl.isRecycled() || !userId.equals(mUserId))) {
            mUserId = userId;
            // The phone number is the first value when present; otherwise the user id fills both.
            bigCtrl.setMacAndHomeID(TextUtils.isEmpty(phoneNum) ? userId : phoneNum, userId);
            bigCtrl.doInitByUrl(new OnDeviceListener() {
                @Override
                public void onNetDeviceStatusChanged(final String deviceId, final int status) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read when the post runs, so the one set most
                            // recently receives the update.
                            if (mListener != null) {
                                mListener.onDeviceNetStatusChanged(deviceId, status);
                            }
                        }
                    });
                }
            });
        }
        searchLocal();
    }

    private void searchLocal() {
        UdpConnect.getInstance().search(new XlwSuite.XlwSuiteListener() {
            @Override
            public void onSearchFound(String mac, String ip, String ver, String cap, String ext) {
                if (mListener == null || TextUtils.isEmpty(mac)) {
                    return;
                }
                DeviceNew device = new DeviceNew();
                device.setCode(codeOf(mac));
                device.setDeviceID(device.getCode());
                device.ip = ip;
                device.isLocalOnline = true;
                mListener.onDeviceLocalStatusChanged(device);
            }

            @Override
            public void onSmartFound(String mac, String ip, String ver, String cap, String ext) {
            }
        });
    }

    /**
     * Colons are dropped and case is ignored: a reply AA:BB:CC:DD:EE:FF matches a stored code
     * aabbccddeeff, and the stored spelling is returned. With no match, the raw MAC is used.
     */
    private String codeOf(String mac) {
        String key = mac.replace(":", "");
        for (DeviceNew device : mDeviceList) {
            if (device.getCode() != null && device.getCode().replace(":", "").equalsIgnoreCase(key)) {
                return device.getCode();
            }
        }
        return mac;
    }
}
