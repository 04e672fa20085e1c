/*
 * Listens on a UDP port for text notifications, parses ones that report event smartok, and reports
 * each new MAC once per listening session. StartListen closes any earlier session, binds a socket
 * (searching upward from 25010 when given port 0), clears the seen-MAC list and starts a receive
 * loop on a single-thread executor. cancel() clears the run flag and closes the socket so a
 * blocked receive ends. Each accepted report is posted as Message 10000 with a Bundle to
 * XlwSuite's MsgHandle.
 */
package com.renrolor.xlwsuite;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class XlwSmartResponse
{
	public interface XlwSmartResponseListener
	{
		public void onSmartFound(String from, String mac, String ver,String cap,String ext);
	}
	
	private static XlwSmartResponse instance = null;
	private static ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
	
	private XlwSmartResponseListener m_listener = null;
	private DatagramSocket m_socket = null;
	/**
	 * MACs already reported since the last StartListen; holds up to 128, and new MACs beyond that
	 * are dropped without a message.
	 */
	private String[] m_macList = new String[128];
	private int m_macCount = 0;

	private boolean m_runFlag = false;
	private ScheduledFuture<?> future = null;
	
    public void SetListener(XlwSmartResponseListener listener)
    {
    	this.m_listener = listener;
    }
    
	private XlwSmartResponse()
	{
	}
	
	public static XlwSmartResponse getInstance()
	{
		if(XlwSmartResponse.instance == null)
		{
			XlwSmartResponse.instance = new XlwSmartResponse();
		}
		return XlwSmartResponse.instance;
	}
	
	// 返回端口为：-1表示未能创建有效端口，
	//         >0表示有效并成功绑定的端口
	public int StartListen(int port)
	{
		// Stops any earlier loop and frees its socket first, so the same port can be bound again.
		this.cancel();
        
		// Port 0 starts the search at 25010 and keeps incrementing until a bind succeeds; if 25010
		// and 25011 are busy, it returns 25012.
		if(port == 0)
		{
			port = 25010;  			
			while(this.SocketUdpInit(port) != true)
			{
				port ++;
			}
		}
		else
		{
            if(this.SocketUdpInit(port) != true)
            {
            	return -1;
            }
		}
        
        // Reset per session, so a device seen in an earlier session is reported again.
        this.m_macCount = 0;
        this.m_runFlag = true;
		// Exceptions from the loop are swallowed, which ends it without notice.
		this.future = XlwSmartResponse.service.schedule(new Runnable()
		{
			public void run()
			{
				try
				{
                    DoSmartListen();
				}
				catch (Exception e)
				{

				}
			}
		},1,TimeUnit.MILLISECONDS);
		
		return port;
	}
	
	public void cancel()
	{
		this.m_runFlag = false;
		if(null != this.future)
		{
			this.future.cancel(true);
		}
		this.future = null;
		this.SocketUdpClose();
		// Gives the receive loop a short window to see the cleared flag or the closed socket.
		SystemClock.sleep(10);
	}
	
	/**
	 * On a failed bind, closes and nulls whatever m_socket held, so a false return leaves no
	 * socket.
	 */
	private boolean SocketUdpInit(int port)
	{
		try
		{
			this.m_socket = new DatagramSocket(port);
		}
		catch (Exception e)
		{
			this.SocketUdpClose();
            
			return false;
		}
		
		return true;
	}
	
	private void SocketUdpClose()
	{
		try
		{
			if( this.m_socket != null )
			{
				this.m_socket.close();
			}
			this.m_socket = null;
		}
		catch (Exception e)
		{

		}
	}
	
	/**
	 * Blocks until a datagram arrives; returns 0 for a null socket or an I/O error, otherwise
	 * appends the sender's IP to from and returns the byte count.
	 */
	public int SocketUdpRecv(DatagramSocket socket, byte []data, StringBuffer from)
	{
		if( socket == null )
		{
			return 0;
		}
		
		DatagramPacket packet = null;
		
		packet = new DatagramPacket(data, data.length);
		
		try
		{
			socket.receive(packet);
		}
		catch (IOException e)
		{
			return 0;
		}
        
		String strip = packet.getAddress().getHostAddress();
		
		from.append(strip);
        
		return packet.getLength();
	}
    
    private void DoSmartListen() throws Exception
    {   
        int len = 0;
        byte[] data = new byte[1024];
        
        DatagramPacket packet = new DatagramPacket(data, 1024); 
        
        while(this.m_runFlag != false)
        {
			try
			{
				this.m_socket.receive(packet);
				len = packet.getLength();
			}
			catch (IOException e)
			{
				// After cancel() closes the socket, receive throws, m_socket becomes null, and the
				// loop ends either through m_runFlag or through the exception the next receive
				// throws.
				this.SocketUdpClose();
				len = 0;	
			}
			
        	if(len <= 0)
        		continue;

        	// Bytes are decoded with the platform default charset.
        	this.DoSmartResponse(packet.getAddress().getHostAddress(), new String(data,0,len));
        }
		
		this.SocketUdpClose();
    }
    
    /**
     * As the helper calls split it, the text must read xcmd_notify, then one skipped ':' field,
     * then event=smartok, mac, ver and cap in that order; anything else is dropped silently, and
     * text after cap is passed on as ext.
     */
    void DoSmartResponse(String from, String response)
    {
    	XlwString.StrRet ret = XlwString.StrGetHeadAndCut(response, ":");
		if(ret.key.equals("xcmd_notify") == false)
		{
			return;
		}
		ret = XlwString.StrGetHeadAndCut(ret.left, ":");
		ret = XlwString.StrGetKeyValueAndCut(ret.left, "=", ",");
		if(ret.key.equals("event") == false)
		{
			return;
		}
		if(ret.value.equals("smartok") == false)
		{
			return;
		}
		ret = XlwString.StrGetKeyValueAndCut(ret.left, "=", ",");
		if(ret.key.equals("mac") == false)
		{
			return;
		}
		String mac = ret.value;
		ret = XlwString.StrGetKeyValueAndCut(ret.left, "=", ",");
		if(ret.key.equals("ver") == false)
		{
			return;
		}
		String ver = ret.value;
		ret = XlwString.StrGetKeyValueAndCut(ret.left, "=", ",");
		if(ret.key.equals("cap") == false)
		{
			return;
		}
		String cap = ret.value;
		
		// A duplicate MAC within the session produces no message.
		for(int i=0;i!=this.m_macCount;i++)
		{
			if(this.m_macList[i].equals(mac))
			{
				return;
			}
		}
		if(this.m_macCount >= this.m_macList.length)
		{
			return;
		}
		this.m_macList[this.m_macCount] = mac;
		this.m_macCount += 1;
		
		// what = 10000 marks a found device; the bundle keys are ip, mac, ver, cap and ext.
		Message msg = new Message();
		msg.what = 10000;
		
		Bundle data = new Bundle();
		data.putString("ip", from);
		data.putString("mac", mac);
		data.putString("ver", ver);
		data.putString("cap", cap);
		data.putString("ext", ret.left);
		msg.setData(data);
        
		XlwSuite.getInstance().MsgHandle.sendMessage(msg);
    }
}
