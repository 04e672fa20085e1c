/*
 * Lazily created singleton that runs LAN device search through the XlwSuite library: search
 * installs the listener and then starts the broadcast, and closeUdp cancels the running search.
 */
package com.dalmeria.library.wifi.dual.manager;

import com.renrolor.xlwsuite.XlwDeviceSearch;
import com.renrolor.xlwsuite.XlwSuite;

/**
 * 局域网设备搜索的UDP通道 (模块的 xcmd info 广播, 端口25000)
 */
public class UdpConnect {
    private static UdpConnect instance;

    public static synchronized UdpConnect getInstance() {
        if (instance == null) {
            instance = new UdpConnect();
        }
        return instance;
    }

    private UdpConnect() {
    }

    /**
     * 广播搜索, 每个应答的模块回调一次 onSearchFound (主线程)
     */
    public void search(XlwSuite.XlwSuiteListener listener) {
        // The listener must be installed before DeviceSearch so that replies reach it; a later
        // search replaces it.
        XlwSuite.getInstance().SetXlwSuiteListener(listener);
        XlwSuite.getInstance().DeviceSearch();
    }

    public void closeUdp() {
        XlwDeviceSearch.getInstance().cancel();
    }
}
