/*
 * Drives a device firmware upgrade over UDP. run schedules ThreadUpgrade once on a single-thread
 * executor, which turns the http URL in m_url into a command, sends it to m_ip on port 25000 and
 * then polls until the upgrade is done, fails or the device goes silent. The static m_iProgress
 * doubles as the state: 1 while the request is pending, 2 once the device accepts, then device
 * status values above 2, 100 or more when finished, and negative on error. Only DoResponse moves
 * the state past 1. cancel clears m_runFlag and interrupts the task.
 */
package com.renrolor.xlwsuite;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class XlwUpgrade {
	private static XlwUpgrade m_instance;
    private static ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
	public boolean m_runFlag = false;
	public static String m_ip;
	public static String m_url;
	public static int m_iProgress;
	public static XlwUpgrade getInstance() {
		if (m_instance == null) m_instance = new XlwUpgrade();
		return m_instance;
	}
    /**
     * 线程池定时执行对象ScheduledFuture，用于终止线程池 cancel方法
     */
    private ScheduledFuture<?> future = null;
    
    public void cancel() {
		m_runFlag = false;
    	
        if (future != null) {
            future.cancel(true);
        }
        future = null;
    }

    public void run() {
    	m_iProgress = 0;
    	
    	m_runFlag = true;
        future = service.schedule(new Runnable() {  
            @Override  
            public void run() { 
                try {
            		ThreadUpgrade();
                } catch (Exception e) {
                	// An existing negative code is kept; otherwise the failure becomes -1, for
                	// example a port that Integer.parseInt rejects.
                	if (m_iProgress >= 0) m_iProgress = -1;
                	m_runFlag = false;
                }
            }
        }, 1, TimeUnit.MILLISECONDS);
    }
    
    
	
	private String GetCmdDataFromUrl(String url) {
		String cmd_data;
		
		// Only http URLs are accepted: anything else sets -1, and a missing path slash sets -2.
		// The empty result tells ThreadUpgrade to stop.
		if (url == null || !url.startsWith("http://")) {
			m_iProgress = -1;
			return "";
		}
		String suffix = url.substring(7);
		int pos_file = suffix.indexOf("/");
		int pos_port = suffix.indexOf(":");
		if (pos_file < 0) {
			m_iProgress = -2;
			return "";
		}
		// A colon after the first slash belongs to the path, not the port, and 80 is used when no
		// port is given. Example: suffix "h:8080/f.bin" gives "host=h,port=8080,file=/f.bin".
		if (pos_port >= 0 && pos_port > pos_file) pos_port = -1;
		String file = suffix.substring(pos_file, suffix.length());
		String host;
		int port;
		if (pos_port < 0) {
			host = suffix.substring(0, pos_file);
			port = 80;
		}
		else {
			host = suffix.substring(0, pos_port);
			String s_port = suffix.substring(pos_port+1, pos_file);
			port = Integer.parseInt(s_port);
		}
		
		cmd_data = String.format("host=%s,port=%d,file=%s", host, port, file);
		
		return cmd_data;
	}
	private void ThreadUpgrade() throws Exception {
		String send;
		byte[] rcv_bin = new byte[512];  
		int rcv_len;
		
		DatagramPacket rcv_packet = new DatagramPacket(rcv_bin, rcv_bin.length);
		
		
		String cmd_data = GetCmdDataFromUrl(m_url);
		if (cmd_data.length() <= 0) {
			m_runFlag = false;
			return;
		}
		m_iProgress = 1;
		
		DatagramSocket socket = XlwUpgrade.this.SocketUdpInit();
		long time_rsp_last = System.currentTimeMillis();
		long time_req_last = 0;

		while (XlwUpgrade.this.m_runFlag) {
			long time_cur = System.currentTimeMillis();
			// Ten seconds with no reply from the device fail the upgrade with -100.
			if (time_cur - time_rsp_last >= 10000) m_iProgress = -100;
			/// 如果状态错误 或 已经结束 就结束线程
			if (m_iProgress < 0 || m_iProgress >= 100) {
				XlwUpgrade.this.SocketUdpClose(socket);
				break;
			}
			///如果时间太久没请求，会主动发送请求
			if (time_cur - time_req_last > 500) {
				///如果处于发送通知阶段
				if (m_iProgress == 1) {
					send = String.format("xcmd_req:123:cmd=upgrade,%s\r\n", cmd_data);
					XlwUpgrade.this.SocketUdpSend(socket, send, m_ip, 25000);
				}
				///如果处于发送完毕阶段
				else {
					send = "xcmd_req:321:cmd=upgradestatus\r\n";
					XlwUpgrade.this.SocketUdpSend(socket, send, m_ip, 25000);
				}
				time_req_last = time_cur;
			}
			
			///检查接收， 如果有就执行一次
			rcv_len = 0;
			// The socket's 1 ms timeout makes an empty receive throw and leave rcv_len at 0, so
			// the loop keeps polling.
			try { 
				socket.receive(rcv_packet);
				rcv_len = rcv_packet.getLength();
			}
			catch (IOException e) { 
			}
			
			if (rcv_len <= 0) continue;
			time_rsp_last = System.currentTimeMillis();
			XlwUpgrade.this.DoResponse(rcv_packet.getAddress().getHostAddress(), rcv_packet.getPort(), new String(rcv_bin, 0, rcv_len));
		}
		XlwUpgrade.this.SocketUdpClose(socket);
		XlwUpgrade.this.m_runFlag = false;
	}
	private DatagramSocket SocketUdpInit() {
		try { 
			DatagramSocket socket;
			socket = new DatagramSocket();  
			socket.setSoTimeout(1);
			return socket;
		} 
		catch (IOException e) { 
			return null;
		}
	}
	private void SocketUdpClose(DatagramSocket socket) {
		try {
			if (socket != null) socket.close();
		}
		catch (Exception e) {
		}
	}
	private boolean SocketUdpSend(DatagramSocket socket, byte[] buf, int len, String ip, int port) {
		if (socket == null) return false;
		try { 
			InetAddress addr = InetAddress.getByName(ip);  
			DatagramPacket packet = new DatagramPacket(buf, len, addr, port);  
			socket.send(packet);
			return true;
		} 
		catch (IOException e) { 
			return false;
		}
	}
	private boolean SocketUdpSend(DatagramSocket socket, String str, String ip, int port) {
		byte[] bytes = str.getBytes();
		return SocketUdpSend(socket, bytes, bytes.length, ip, port); 
	}

	
	private void DoResponse(String ip, int port, String xcmd_rsp_buf) {
		// Replies look like xcmd_rsp:<id>:key=value,... where id 123 answers the upgrade command
		// and 321 the status query. Other replies are ignored.
		XlwString.StrRet ret = XlwString.StrGetHeadAndCut(xcmd_rsp_buf, ":");
		if (!ret.key.equals("xcmd_rsp")) return;
		//xcmd_rsp Ok!
		ret = XlwString.StrGetHeadAndCut(ret.left, ":");
		if (ret.key.equals("123")) {
			while (true) {
				ret = XlwString.StrGetKeyValueAndCut(ret.left, "=", ",");
				if (ret.key.length() <= 0) break;
				
				if (ret.key.equals("ret")) {
					// The value is trimmed, so a trailing CRLF does not break parseInt. A negative
					// ret becomes the error code; any other value moves the state to 2.
					int _ret = Integer.parseInt(ret.value);
					if (_ret < 0) m_iProgress = _ret;
					else m_iProgress = 2;
				}
			}
		}
		else if (ret.key.equals("321")){
			while (true) {
				ret = XlwString.StrGetKeyValueAndCut(ret.left, "=", ",");
				if (ret.key.length() <= 0) break;
				
				if (ret.key.equals("status")) {
					int status = Integer.parseInt(ret.value);
					// Statuses of 2 or less are ignored, so a status reply never sets the state
					// back to 1 or 2; for example, status=45 sets progress to 45.
					if (status > 2) m_iProgress = status;
				}
			}
		}
	}
}
