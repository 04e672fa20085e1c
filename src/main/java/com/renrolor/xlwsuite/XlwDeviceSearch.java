/*
 * Finds devices on the local network by broadcasting numbered UDP info requests to port 25000 and
 * announcing each new responder. run() schedules ThreadFunctionSearch on a static single-thread
 * executor, which sends one request per m_iSearchInterval ms, 20 in all, and polls the socket
 * between sends. DoSearchResponse parses each reply, skips macs already in m_devices and posts the
 * rest. cancel() stops the loop early.
 */
package com.renrolor.xlwsuite;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class XlwDeviceSearch {
	private XlwDeviceSearch(){
	}
	
	private class XlwMacIp {
		public String  mac = "";
		public String  ip = "";
	}
	public ArrayList<XlwMacIp>  m_devices = new ArrayList<XlwMacIp>();

	public int 		m_iSearchMaxCount = 20;
	public int 		m_iSearchInterval = 100;
	public boolean  m_runFlag = false;
	private static 	XlwDeviceSearch m_instance = null;
	
	private ScheduledFuture<?>	future = null;
	private static ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
	public void cancel()
	{
		m_runFlag = false;
		if (future != null)
			future.cancel(true);
		future = null;
		
		SystemClock.sleep(10);
	}
	
	public void run()
	{
		m_runFlag = true;
		
		// The task runs 1 ms later on the shared executor, so a second run() waits behind a search
		// still in progress. Any exception from the search is swallowed and ends that search
		// quietly.
		future = service.schedule(new Runnable() {
			public void run() {
				try {
					ThreadFunctionSearch();
				} catch(Exception e) {
				}
			}			
		},1,TimeUnit.MILLISECONDS);
		
	}
	private void ThreadFunctionSearch() throws Exception
	{
		int			search_count = 0;		
		long		search_time_last = 0;		
		DatagramSocket mSocketUdp = null;
				
		byte[] 			array = new byte[512];
		DatagramPacket 	internalPacket = new DatagramPacket(array, array.length);
		String  		strTemp = "";
		mSocketUdp = SocketUdpInit();
		int ret=0;
		
		// The list is emptied at the start of each search, so every device found is announced
		// again by every search.
		m_devices.clear();
		while(m_runFlag == true) {
			long time_now =  System.currentTimeMillis();
			
			// Search devices 
			if(search_count >= 20) break;
			// Requests go out at most once per m_iSearchInterval ms, numbered 0 to 19 inside the
			// xcmd_req text.
			if(time_now - search_time_last > m_iSearchInterval){
				// send search packet
				strTemp = String.format("xcmd_req:%d:cmd=info,\r\n", search_count);
				SocketUdpSend(mSocketUdp, strTemp, "255.255.255.255", 25000);
				search_time_last = time_now;
				search_count++;
				
			}

			// Responses packet
			try {
				// With the 1 ms timeout, an idle socket throws SocketTimeoutException, which is an
				// IOException. That sets ret to 0, and the loop goes back to check the send timer.
				mSocketUdp.receive(internalPacket);
				ret = internalPacket.getLength();
			} catch (IOException ex) {
				ret = 0;
			}
			
			if(ret <= 0) continue;
			
			// Process responses
			String ip = internalPacket.getAddress().getHostAddress();
			String message = new String(array, 0, ret);
			
			DoSearchResponse(ip, message);
		}

		SocketUdpClose(mSocketUdp);
	}
	
	private DatagramSocket SocketUdpInit()
	{
		DatagramSocket pSocketUdp = null;
		try {
			pSocketUdp = new DatagramSocket();
			pSocketUdp.setSoTimeout(1);
			
		} catch (IOException ex) {
			pSocketUdp = null;
		}

		return pSocketUdp;	
	}
	
	private void SocketUdpClose(DatagramSocket pSocketUdp)
	{
		if(pSocketUdp != null) {
			 try {
				 pSocketUdp.close();
			 }
			 catch (Exception ex) { 
			 }
		}
	}

	private boolean SocketUdpSend(DatagramSocket pSocketUdp, String sSend, String sHost, int Port)
	{
		return SocketUdpSend(pSocketUdp, sSend.getBytes(), sSend.length(), sHost, Port);
	}	
	
	private boolean SocketUdpSend(DatagramSocket pSocketUdp, byte[] sSend, int sLen, String sHost, int Port)
	{
		if(pSocketUdp == null) return false;
		try {
			// When the "duallife.device.host" system property is set, its value replaces the given
			// host as the destination.
			InetAddress serverAddress = InetAddress.getByName(System.getProperty("duallife.device.host", sHost));
			DatagramPacket dp = new DatagramPacket(sSend, sLen, serverAddress, Port);
			pSocketUdp.send(dp);		
		}
		catch(IOException ex) {
			return false;
		}
		return true;
	}	
	
	public int SocketUdpRecv(DatagramSocket pSocketUdp, byte[] rcv_buf, StringBuffer ipaddr)
	{
		if(pSocketUdp == null) return 0;
		
		try{
			DatagramPacket dp = new DatagramPacket(rcv_buf, rcv_buf.length);		
			pSocketUdp.receive(dp);
			
			ipaddr.append(dp.getAddress().getHostAddress());
			return  dp.getLength();
		}
		catch(IOException ex) {
			return 0;
		}
	}

	private int DeviceIndexGet(String mac)
	{
		int i;
		int index = -1;
		
		for(i=0; i<m_devices.size(); i++){
			XlwMacIp di = m_devices.get(i);
			if(di.mac.equals(mac)){
				index = i;
				break;
			}
		}
		
		return index;
	}
	
	private void DeviceAdd(String mac, String ip)
	{
		XlwMacIp di = new XlwMacIp();
		di.mac = mac;
		di.ip = ip;
		
		m_devices.add(di);
	}
	
	/**
	 * 
	 * 通过统一方式获得对象
	 */
	public static XlwDeviceSearch getInstance() {
		if(m_instance == null) {
			m_instance = new XlwDeviceSearch();
		}
		return m_instance;
	}
	
	/*
	 * Sample message:   xcmd_rsp:1:ret=ok,mac=<mac>,ver=<ver>,cap=<cap>,
	 */
	private void DoSearchResponse(String ip, String message){
		String	ver = "";
		String	mac = "";
		String	cap = "";
		String	ext = "";
		
		// The reply is read in the sample's layout. The text before the first ':' must be
		// xcmd_rsp, and the next ':' field is skipped. Then key=value pairs ending in ',' are
		// read: ret is ignored, and mac and ver are kept until some other key appears.
		XlwString.StrRet t1 = XlwString.StrGetHeadAndCut(message, ":");
		if( !t1.key.equals("xcmd_rsp")) return;
		
		t1 = XlwString.StrGetHeadAndCut(t1.left, ":");
		while(true){
			t1 = XlwString.StrGetKeyValueAndCut(t1.left, "=", ",");
			if( t1.key.equals("ret"))
				continue;
			else if(t1.key.equals("mac"))
				mac = t1.value;
			else if( t1.key.equals("ver"))
				ver = t1.value;
			else
				break;
		}
		
		// The reply is accepted only if that next key is cap, and ext keeps all text after the cap
		// pair. Replies with any other key or order are dropped.
		if(t1.key.equals("cap")) {
			cap = t1.value;
			ext = t1.left;
		}else
			return;
		
		int ii = DeviceIndexGet(mac);
		// Repeat replies to the 20 requests carry the same mac, so each device is added and
		// announced once per search.
		if( ii >= 0) return;
		
		DeviceAdd(mac, ip);

		// The Message goes to XlwSuite's handler with what set to 10001. Its Bundle carries ip,
		// mac, ver, cap and ext as strings.
		Message msg = new Message();
		msg.what = 10001;
		Bundle b = new Bundle();	 
		b.putString("ip",ip);
		b.putString("mac",mac);
		b.putString("ver",ver);
		b.putString("cap",cap);
		b.putString("ext",ext);
		
		msg.setData(b);
		XlwSuite.getInstance().MsgHandle.sendMessage(msg);
	}

}
