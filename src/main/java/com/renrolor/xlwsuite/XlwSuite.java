/*
 * Front end of the library: each public method forwards to a singleton worker for device search,
 * firmware upgrade, smart config v3/v5 or response listening. Usually it writes that worker's
 * static settings, then calls cancel and run. MsgHandle takes result Messages, unpacks ip, mac,
 * ver, cap and ext from their Bundle and hands them to the registered XlwSuiteListener. Callers
 * poll progress: the upgrade keeps its own counter, and smart-config progress is worked out from
 * XlwSmart's shared time fields.
 */
package com.renrolor.xlwsuite;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

public class XlwSuite {
	
	private static final String LIB_VER = "3.5.3";
	
	private XlwSuiteListener m_listener = null;
	
	public interface XlwSuiteListener {
		void onSearchFound(final String mac, final String ip, final String ver, final String cap, final String ext);
		void onSmartFound(final String mac, final String ip, final String ver, final String cap, final String ext);
	}
	
	public void SetXlwSuiteListener(XlwSuiteListener listener) {
		m_listener = listener;
	}
	
    // 10000: smart config result, 10001: search result
    public Handler MsgHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10000) {
                String ip = msg.getData().getString("ip");
                String mac = msg.getData().getString("mac");
                String ver = msg.getData().getString("ver");
                String cap = msg.getData().getString("cap");
                String ext = msg.getData().getString("ext");
                if (m_listener != null) m_listener.onSmartFound(mac, ip, ver, cap, ext);
            }
            if (msg.what == 10001) {
                String ip = msg.getData().getString("ip");
                String mac = msg.getData().getString("mac");
                String ver = msg.getData().getString("ver");
                String cap = msg.getData().getString("cap");
                String ext = msg.getData().getString("ext");
                if (m_listener != null) m_listener.onSearchFound(mac, ip, ver, cap, ext);
            }
        }
    };
    
    
	private static XlwSuite m_inst;
	/**
	 * Created lazily on first call, without locking. The public constructor can still make further
	 * instances, each with its own handler and listener.
	 */
	public static XlwSuite getInstance() {
		if (m_inst == null) m_inst = new XlwSuite();
		return m_inst;
	}
	
	public XlwSuite() {
		Init();
	}
	
	public void Init() {
		Log.v("xlw", String.format("XlwSuite library %s init...", LIB_VER));
	}
	
	public void DeviceSearch() {
		XlwDeviceSearch.getInstance().cancel();
		XlwDeviceSearch.getInstance().run();
	}
	
	public void DeviceSearchSetProperty(int iSearchInterval, int iSearchMaxCount) {
		XlwDeviceSearch.getInstance().m_iSearchInterval = iSearchInterval;
		XlwDeviceSearch.getInstance().m_iSearchMaxCount = iSearchMaxCount;
	}
	
	public void DeviceUpgrade(String ip, String url) {
		XlwUpgrade.getInstance().cancel();
		// The target goes into XlwUpgrade's static fields between cancel and run, and the upgrade
		// task reads them when it starts.
		XlwUpgrade.m_ip = ip;
		XlwUpgrade.m_url = url;
		XlwUpgrade.getInstance().run();
	}
	public int DeviceUpgradeProgress() {
		return XlwUpgrade.m_iProgress;
	}
	
	public void SmartConfigStop() {
		XlwSmart3.getInstance().cancel();
		XlwSmart5.getInstance().cancel();
	}
	public int SmartConfigProgress() {
		if (XlwSmart.status < 0) return XlwSmart.status;
		// Percent of timeOut elapsed since timeStart, capped at 100. For example, timeStart 1000,
		// timeProgress 16000 and timeOut 30000 give 15000*100/30000 = 50. A negative status is
		// returned unchanged as an error code.
		int d = (int)((XlwSmart.timeProgress-XlwSmart.timeStart)*100L/XlwSmart.timeOut);
		return d>100? 100: d;
	}
	public int SmartConfigOnlineListen(int port) {
		int ret = XlwSmartResponse.getInstance().StartListen(port);
		return ret;
	}
	public void SmartConfigV5_Start(String ssid, String pass, int timeOut) {
		// The old task is cancelled and given 50 ms before the shared ssid, pass and timeOut are
		// overwritten. Run starts only after all three are set.
		XlwSmart5.getInstance().cancel();
		SystemClock.sleep(50);
		XlwSmart.ssid = ssid;
		XlwSmart.pass = pass;
		XlwSmart.timeOut = timeOut;
		XlwSmart5.getInstance().run();
	}
	public void SmartConfigV5_Append(byte[] buf, int len) {
		// A null buffer clears any appended data. Otherwise len bytes are copied into
		// XlwSmart.append, so len must fit both arrays.
		if (buf==null) {
			XlwSmart.append_len = 0;
			return;
		}
		System.arraycopy(buf, 0, XlwSmart.append, 0, len);
		XlwSmart.append_len = len;
	}
	
	public void SmartConfigV5_SetProperty(byte[] boot_key, int send_interval_frame) {
		XlwSmart5.getInstance().SetProperty(boot_key, send_interval_frame);
	}
	public void SmartConfigV5_MixV3Enable(boolean bMixV3) {
		XlwSmart5.m_bMixV3 = bMixV3;
	}
	
	public void SmartConfigV3_Start(String ssid, String pass, int timeOut) {
		XlwSmart3.getInstance().cancel();
		// Version 3 first starts the response listener on port 25010. If that returns a negative
		// value, it gives up without starting.
		int ret = XlwSmartResponse.getInstance().StartListen(25010);
		if (ret < 0) return;
		SystemClock.sleep(50);
		XlwSmart.ssid = ssid;
		XlwSmart.pass = pass;
		XlwSmart.timeOut = timeOut;
		XlwSmart3.getInstance().run();
	}
	
	public String GetLibraryVersion() {
		return LIB_VER;
	}
}
