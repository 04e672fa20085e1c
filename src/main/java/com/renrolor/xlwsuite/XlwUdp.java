/*
 * UDP endpoint running as its own thread: the send methods open the socket lazily, and run polls
 * that socket and hands each datagram to the XlwUdpListener. Sending threads and the receive loop
 * share the socket field. Opening, closing and sending are synchronized on this object. The loop
 * runs until SetRunning(false), then closes the socket.
 */
package com.renrolor.xlwsuite;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

public class XlwUdp extends Thread {

	private XlwUdpListener m_listener = null;
	
	public interface XlwUdpListener {
		void onReceive(final String ip, final int port, final byte[] rcv, final int len);
	}
	public void SetXlwUdpListener(XlwUdpListener listener) {
		m_listener = listener;
	}
	
	private volatile DatagramSocket m_socketUdp = null;
	private Boolean m_bRunning = true;
	private int m_localPort = 0;
	public void SetRunning(Boolean flag) {
		m_bRunning = flag;
	}
	private void BindPort(int port) {
		// Closing here makes the next SocketOpen bind to the new port.
		m_localPort = port;
		SocketClose();
	}
	private String m_tempStr = "";
	
	
	///////////////////////////////////////////////////////////////
	///  UDP Functions
	///////////////////////////////////////////////////////////////
	private synchronized boolean SocketOpen() {
		try {
			if (m_socketUdp != null) m_socketUdp.close();
			// Port 0 lets the system pick any free local port.
			if (m_localPort == 0) {
				m_socketUdp = new DatagramSocket();
			}
			else {
				m_socketUdp = new DatagramSocket(m_localPort);
			}
			// A 1 ms timeout makes receive return almost at once, so the loop can re-check
			// m_bRunning.
			m_socketUdp.setSoTimeout(1);
		}
		catch (IOException e) {
			SocketClose();
			return false;
		}
		return true;
	}
	private synchronized void SocketClose() {
		try {
			if (m_socketUdp != null) m_socketUdp.close();
			m_socketUdp = null;
		}
		catch (Exception e) {
		}
	}
	public synchronized boolean SocketSend(String ip, int port, byte[] rcv, int len) {
		try {
			if (m_socketUdp == null) SocketOpen();
			if (m_socketUdp == null) return false;
			// If the system property duallife.device.host is set, its value replaces ip as the
			// destination.
			InetAddress addr = InetAddress.getByName(System.getProperty("duallife.device.host", ip));  
			DatagramPacket packet = new DatagramPacket(rcv, len, addr, port);  
			m_socketUdp.send(packet);
		}
		catch (IOException e) {
			return false;
		}
		return true;
	}
	public boolean SocketSend(String ip, int port, String str) {
		byte[] bytes = str.getBytes();
		return SocketSend(ip, port, bytes, bytes.length);
	}
	@Override
	public void run() {
		byte[] rcv = new byte[2048];  

		DatagramPacket rcv_packet = new DatagramPacket(rcv, rcv.length);  

		while (m_bRunning) {
			// Idles in 10 ms steps until a send has opened the socket and a listener is set.
			if (m_socketUdp == null || m_listener==null) {
				SystemClock.sleep(10);
				continue;
			}
			try {
				m_socketUdp.receive(rcv_packet);
				String ip = rcv_packet.getAddress().getHostAddress();
				int port = rcv_packet.getPort();
				
				if (m_listener != null) {
					// rcv is overwritten by the next receive, so a listener that keeps the data
					// must copy it.
					m_listener.onReceive(ip, port, rcv, rcv_packet.getLength());
				}
			} catch (SocketTimeoutException e) {
			} catch (IOException e) {
				// Timeouts are normal polling. Any other receive error reopens the socket under
				// the lock, so a concurrent send waits until the new socket is in place.
				synchronized (this) {
					SocketClose();
					SocketOpen();
				}
			}
		}
		SocketClose();
	}
}
