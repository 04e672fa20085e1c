/*
 * Streams a configuration payload to nearby listeners over UDP on port 6001, using two encodings
 * at once. The multicast sender puts payload bytes into the last two octets of multicast group
 * addresses. The broadcast sender puts them into packet lengths sent to 255.255.255.255. run()
 * starts both senders on their own single-thread executors one second later. Both loop until
 * XlwSmart.timeStart + XlwSmart.timeOut passes or cancel() clears runFlag, and both take their
 * timing and repeat counts from the static fields SetProperty sets. A failed send writes a
 * negative code to XlwSmart.status and ends only that sender.
 */
package com.renrolor.xlwsuite;

import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class XlwSmart5 
{
	private static XlwSmart5 instance = null;
	/**
	 * When true, each multicast repeat also sends the v3 packet sequence after its loop interval.
	 */
	public static boolean  m_bMixV3 = false;
	
	/**
	 * Stop flag checked by every send loop and every 1 ms sleep step in both senders; run() sets
	 * it and cancel() clears it.
	 */
	public static boolean runFlag = false;
	/**
	 * Used as the default tag repeat count and as an offset in broadcast separator lengths.
	 */
	private static final int LEN_OF_TAG = 1;
	/**
	 * Offset added to broadcast value lengths; with BcLen 30, byte values 0..255 give lengths
	 * 132..387, and the marker uses 30 + 102 + 256 = 388.
	 */
	private static final int MAX_OF_INDEX = 102;
    
	/**
	 * One executor per sender so the multicast and broadcast loops run at the same time; they are
	 * static, so once shutdown() has run, later run() calls cannot schedule on them.
	 */
	private static ScheduledExecutorService serviceMc = Executors.newSingleThreadScheduledExecutor();
	private static ScheduledExecutorService serviceBc = Executors.newSingleThreadScheduledExecutor();

	private ScheduledFuture<?> futureMc = null;
	private ScheduledFuture<?> futureBc = null;
    
    /**
     * Multicast tuning: base packet length, ms after each packet, ms after each repeat, ms after
     * each block, then tag, data and loop repeat counts. SetProperty overwrites all of them.
     */
    private static int s_XlwSmart5_McLen = 30;
	private static int s_XlwSmart5_McCharInterval = 30;
	private static int s_XlwSmart5_McLoopInterval = 100;
	private static int s_XlwSmart5_McBlockInterval = 0;
	private static int s_XlwSmart5_McTagRepeat = XlwSmart5.LEN_OF_TAG;
	private static int s_XlwSmart5_McDataRepeat = 1;
	private static int s_XlwSmart5_McLoopRepeat = 5;
    
	/**
	 * Broadcast tuning, in the same order as the multicast fields.
	 */
	private static int s_XlwSmart5_BcLen = 30;
	private static int s_XlwSmart5_BcCharInterval = 15;
	private static int s_XlwSmart5_BcLoopInterval = 100;
	private static int s_XlwSmart5_BcBlockInterval = 0;
	private static int s_XlwSmart5_BcTagRepeat = XlwSmart5.LEN_OF_TAG;
	private static int s_XlwSmart5_BcDataRepeat = 1;
	private static int s_XlwSmart5_BcLoopRepeat = 5;
	
	private XlwSmart5()
	{
	}
	
	public static XlwSmart5 getInstance()
	{		
		if(XlwSmart5.instance == null)
		{
			synchronized (XlwSmart5.class)
			{
				if(XlwSmart5.instance == null)
				{
					XlwSmart5.instance = new XlwSmart5();
				}
			}
		}
			
		return XlwSmart5.instance;
	}

	/**
	 * Resets the timing both senders measure their timeout from, so the one-second start delay
	 * counts against XlwSmart.timeOut; exceptions from either sender are only printed.
	 */
	public void run()
	{
		XlwSmart.timeStart = System.currentTimeMillis();
		XlwSmart.timeProgress = XlwSmart.timeStart;
        runFlag = true;
		this.futureMc = XlwSmart5.serviceMc.schedule(new Runnable(){
			public void run() {try{DoConfigMc();} catch (Exception e){e.printStackTrace();}}
			},1,TimeUnit.SECONDS);
		
		this.futureBc = XlwSmart5.serviceBc.schedule(new Runnable(){
			public void run() {try{DoConfigBc();} catch (Exception e){e.printStackTrace();}}
			},1,TimeUnit.SECONDS);
	}
	
	/**
	 * Clearing runFlag is what ends the loops: SystemClock.sleep keeps sleeping through
	 * interrupts, so each loop stops at its next 1 ms flag check.
	 */
	public void cancel()
	{
		XlwSmart5.runFlag = false;
		if(null != this.futureMc)
		{
			this.futureMc.cancel(true);
		}
		if(null != this.futureBc)
		{
			this.futureBc.cancel(true);
		}
		this.futureMc = null;
		this.futureBc = null;
	}
	
	/**
	 * Stops the executors for good, but leaves runFlag as it is; a sender that is already running
	 * stops through the flag or its timeout.
	 */
	public void shutdown()
	{
		if(null != this.futureMc)
		{
			this.futureMc.cancel(true);
		}
		if(null != this.futureBc)
		{
			this.futureBc.cancel(true);
		}
		if(false == XlwSmart5.serviceMc.isShutdown())
		{
			XlwSmart5.serviceMc.shutdown();
		}
		if(false == XlwSmart5.serviceBc.isShutdown())
		{     
			XlwSmart5.serviceBc.shutdown();
		}
	}
	
	/**
	 * Takes 14 bytes: 0..6 for multicast and 7..13 for broadcast, in field order. Bytes are
	 * signed, so 0xC8 becomes -56, and a negative count or interval makes its loop run zero times.
	 */
	public void SetProperty(byte []params, int paramsLen)
	{
		if(paramsLen < 14)
		{
			return;
		}
        
		{    // 组播配置参数初始化
			XlwSmart5.s_XlwSmart5_McLen = (int)params[0];
			XlwSmart5.s_XlwSmart5_McCharInterval = (int)params[1];
			XlwSmart5.s_XlwSmart5_McLoopInterval = (int)params[2];
			XlwSmart5.s_XlwSmart5_McBlockInterval = (int)params[3];
			XlwSmart5.s_XlwSmart5_McTagRepeat = (int)params[4];
			XlwSmart5.s_XlwSmart5_McDataRepeat = (int)params[5];
			XlwSmart5.s_XlwSmart5_McLoopRepeat = (int)params[6];
		}
        
		{   // 广播配置参数初始化
			XlwSmart5.s_XlwSmart5_BcLen = (int)params[7];
			XlwSmart5.s_XlwSmart5_BcCharInterval = (int)params[8];
			XlwSmart5.s_XlwSmart5_BcLoopInterval = (int)params[9];
			XlwSmart5.s_XlwSmart5_BcBlockInterval = (int)params[10];
			XlwSmart5.s_XlwSmart5_BcTagRepeat = (int)params[11];
			XlwSmart5.s_XlwSmart5_BcDataRepeat = (int)params[12];
			XlwSmart5.s_XlwSmart5_BcLoopRepeat = (int)params[13];
		}
	}
	
	/**
	 * Output layout is [crc8][ssid length][password length][ssid bytes][password bytes]. For
	 * example, ssid "ab" and password "1234" make 8 bytes in temp, and the method writes and
	 * returns 9; pConfig must hold that many.
	 */
	private int BuildConfig(String ssid, String password, byte []pConfig)
	{
		byte []temp = new byte[256];
		int temp_len = 0;
        
		int ssid_len = ssid.getBytes().length;
		int pass_len = password.getBytes().length;
		temp[0] = (byte)ssid_len;                                   // ssid长度
		temp[1] = (byte)pass_len;                                   // password长度
		temp_len += 2;
		System.arraycopy(ssid.getBytes(), 0, temp, temp_len, ssid_len);
		temp_len += ssid_len;
		System.arraycopy(password.getBytes(), 0, temp, temp_len, pass_len);
		temp_len += pass_len;
		
		pConfig[0] = (byte)XlwString.GetCrc8(temp, temp_len); // crc校验码
		System.arraycopy(temp, 0, pConfig, 1, temp_len);
		
		return (temp_len + 1);                                          // 需要发送的配置信息长度
	}
	
	private void DoConfigMc() throws Exception
	{
		XlwUdp socketUdp = new XlwUdp();
		byte  []data = new byte[1024];
		final String groupipv5 = "239.120.108.119";
        
		byte []config_v5 = new byte[128];
		byte []config_v3 = new byte[128];
		int config_len_v5 = 0;
		int config_len_v3 = 0;
        
		String group;
		int port = 6001;
		
		for(int i=0;i!=128;i++)
		{
			config_v5[i] = 0;
		}
		for(int i=0;i!=128;i++)
		{
			config_v3[i] = 0;
		}
		
		// The returned lengths bound the data loops below; bytes past them stay zero.
		config_len_v5 = XlwSmart.BuildConfig_v5(config_v5);
		config_len_v3 = XlwSmart.BuildConfig_v3(config_v3);
		
		for(int i=0;i!=1024;i++)
		{
			data[i] = (byte)(i/4);
		}
        
		// 循环发送，直到超时
		while((System.currentTimeMillis() < (XlwSmart.timeStart + XlwSmart.timeOut)) && (XlwSmart5.runFlag != false))
		{
			// 重复发送
			for(int i=0;i < s_XlwSmart5_McLoopRepeat && XlwSmart5.runFlag != false;i++)
			{
				// mark：同步信息
				for(int j=0;j<s_XlwSmart5_McTagRepeat && XlwSmart5.runFlag != false;j++)
				{
					// Sync packet: fixed group, length McLen; only its length and address carry
					// meaning.
					if(false == socketUdp.SocketSend(groupipv5, port, data, s_XlwSmart5_McLen))
					{
						XlwSmart.status = -101;
						return;
					}
					XlwSmart.timeProgress = System.currentTimeMillis();
					// Waits in 1 ms steps so runFlag is checked every millisecond.
					for(int k=0;k<s_XlwSmart5_McCharInterval && XlwSmart5.runFlag != false;k++)
					{
						SystemClock.sleep(1);
					}
				}
                
				// data
				for(int j=0;j<s_XlwSmart5_McDataRepeat && XlwSmart5.runFlag != false;j++)
				{
					// Each packet carries two config bytes and steps k by 2, and its length McLen
					// + k/2 carries the pair's index.
					for(int k=0;k<config_len_v5 && XlwSmart5.runFlag != false;k+=2)
					{
						if(k%4==0)
						{
							group = String.format("239.108.%d.%d",(int)(config_v5[k]&0xFF),(int)(config_v5[k+1]&0xFF));
						}
						else
						{
							group = String.format("239.119.%d.%d",(int)(config_v5[k]&0xFF),(int)(config_v5[k+1]&0xFF));
						}
						if(false == socketUdp.SocketSend(group, port, data, s_XlwSmart5_McLen+k/2))
						{
							XlwSmart.status = -102;
							return;
						}
						XlwSmart.timeProgress = System.currentTimeMillis();
						for(int m = 0;m<s_XlwSmart5_McCharInterval && XlwSmart5.runFlag != false;m++)
						{
							SystemClock.sleep(1);
						}
					}
				}
				
				
				// 循环间隔
				for(int k=0;k<s_XlwSmart5_McLoopInterval && XlwSmart5.runFlag != false;k++)
				{
					SystemClock.sleep(1);
				}
                
				// 混合配置需要发送v3包
				if(XlwSmart5.m_bMixV3)
				{
					// mark：同步信息
					final String macipv3 = "239.88.0.0";
					// v3 sync: three packets of length 30, 10 ms apart, to a fixed group.
					for(int gbi=0;gbi<3 && XlwSmart5.runFlag != false;gbi++)
					{
						if(false == socketUdp.SocketSend(macipv3, port, data, 30))
						{
							XlwSmart.status = -110;
                            return;
						}
						XlwSmart.timeProgress = System.currentTimeMillis();
						for(int k=0;k<10 && XlwSmart5.runFlag != false;k++)
						{
							SystemClock.sleep(1);
						}
					}
					// data，多个包
					for(int k = 0,gbi = 0;k<config_len_v3 && XlwSmart5.runFlag != false;k+=2,gbi++)
					{
						// gbi counts pairs: even pairs use 239.76, odd pairs use 239.87, and the
						// length 30+gbi+1 gives 31 for the first pair.
						if(gbi%2==0)
						{
							group = String.format("239.76.%d.%d",(int)(config_v3[k]&0xFF),(int)(config_v3[k+1]&0xFF));
						}
						else
						{
							group = String.format("239.87.%d.%d",(int)(config_v3[k]&0xFF),(int)(config_v3[k+1]&0xFF));
						}
						if(false == socketUdp.SocketSend(group, port, data, 30+gbi+1))
						{
							XlwSmart.status = -111;
                            return;
						}
						XlwSmart.timeProgress = System.currentTimeMillis();
						for(int m = 0;m<10 && XlwSmart5.runFlag != false;m++)
						{
							SystemClock.sleep(1);
						}
					}
                    
					// 20 ms pause after the v3 sequence, before the next repeat.
					for(int k = 0;k<20 && XlwSmart5.runFlag != false;k++)
					{
						SystemClock.sleep(1);
					}
					
				}
			}
			
			// 块间隔
			for(int k = 0;k<s_XlwSmart5_McBlockInterval && XlwSmart5.runFlag != false;k++)
			{
				// Block pause after all loop repeats, before the timeout is checked again.
				SystemClock.sleep(1);
			}
		}
	}
	
	/**
	 * Each loop repeat sends these lengths in order: sync BcLen, marker BcLen+102+256, flag
	 * BcLen+1, and then for each config byte k a value length BcLen+102+byte followed by a
	 * separator length BcLen+1+k+1.
	 */
	private void DoConfigBc() throws Exception
	{
		XlwUdp socketUdp = new XlwUdp();
		byte  []data = new byte[1024];
		byte []config = new byte[128];
		int config_len = 0;
		
		for(int i=0;i!=128;i++)
		{
			config[i] = 0;
		}
		
		config_len = XlwSmart.BuildConfig_v5(config);
		
		for(int i=0;i!=1024;i++)
		{
			data[i] = (byte)(i/4);
		}
        
		// 循环发送，直到超时
		while((System.currentTimeMillis() < (XlwSmart.timeStart + XlwSmart.timeOut)) && (XlwSmart5.runFlag != false))
		{
			// 重复发送
			for(int i=0;i < s_XlwSmart5_BcLoopRepeat && XlwSmart5.runFlag != false;i++)
			{
				// mark：同步信息
				for(int j=0;j<s_XlwSmart5_BcTagRepeat && XlwSmart5.runFlag != false;j++)
				{
					if(false == socketUdp.SocketSend("255.255.255.255", 6001, data, s_XlwSmart5_BcLen))
					{
						XlwSmart.status = -201;
                        return;
					}
					XlwSmart.timeProgress = System.currentTimeMillis();
					for(int k = 0;k<s_XlwSmart5_BcCharInterval && XlwSmart5.runFlag != false;k++)
					{
						SystemClock.sleep(1);
					}
				}
                
				// 发送0
				for(int j=0;j<s_XlwSmart5_BcTagRepeat && XlwSmart5.runFlag != false;j++)
				{
					// Marker length, one above the largest value length.
					if(false == socketUdp.SocketSend("255.255.255.255", 6001, data, s_XlwSmart5_BcLen + MAX_OF_INDEX + 256))
					{
						XlwSmart.status = -202;
                        return;
					}
					XlwSmart.timeProgress = System.currentTimeMillis();
					for(int k = 0;k<s_XlwSmart5_BcCharInterval && XlwSmart5.runFlag != false;k++)
					{
						SystemClock.sleep(1);
					}
				}
				// 发送标志位
				for(int j=0;j<s_XlwSmart5_BcTagRepeat && XlwSmart5.runFlag != false;j++)
				{
					if(false == socketUdp.SocketSend("255.255.255.255", 6001, data, (s_XlwSmart5_BcLen + 1)))
					{
						XlwSmart.status = -203;
                        return;
					}
					XlwSmart.timeProgress = System.currentTimeMillis();
					for(int k = 0;k<s_XlwSmart5_BcCharInterval && XlwSmart5.runFlag != false;k++)
					{
						SystemClock.sleep(1);
					}
				}
                
                //长度编码
                for(int k = 0;k<config_len && XlwSmart5.runFlag != false;k++)
                {
                    for(int j=0;j<s_XlwSmart5_BcDataRepeat && XlwSmart5.runFlag != false;j++)
                    {
                        // With defaults, byte 0x41 (65) is sent as length 30 + 102 + 65 = 197.
                        if(false == socketUdp.SocketSend("255.255.255.255", 6001, data, s_XlwSmart5_BcLen + MAX_OF_INDEX + (int)(config[k]&0xFF)))
                        {
                            XlwSmart.status = -204;
                            return;
                        }
                        XlwSmart.timeProgress = System.currentTimeMillis();
                        for(int m = 0;m<s_XlwSmart5_BcCharInterval && XlwSmart5.runFlag != false;m++)
                        {
                            SystemClock.sleep(1);
                        }
                    }
                    
                    // mark:用于表示间隔
                    for(int j=0;j<s_XlwSmart5_BcDataRepeat && XlwSmart5.runFlag != false;j++)
                    {
                        // Separator that carries the byte's position: k=0 gives 32 and k=1 gives
                        // 33 with BcLen 30.
                        if(false == socketUdp.SocketSend("255.255.255.255", 6001, data, s_XlwSmart5_BcLen + LEN_OF_TAG + k + 1))
                        {
                            XlwSmart.status = -205;
                            return;
                        }
                        XlwSmart.timeProgress = System.currentTimeMillis();
                        for(int m = 0;m<s_XlwSmart5_BcCharInterval && XlwSmart5.runFlag != false;m++)
                        {
                            SystemClock.sleep(1);
                        }
                    }
                }
                
				// 循环间隔
				for(int k=0;k<s_XlwSmart5_BcLoopInterval && XlwSmart5.runFlag != false;k++)
				{
					// Pause between loop repeats; the block pause follows after all repeats.
					SystemClock.sleep(1);
				}
			}
			
			// 块间隔
			for(int k = 0;k<s_XlwSmart5_BcBlockInterval && XlwSmart5.runFlag != false;k++)
			{
				SystemClock.sleep(1);
			}
		}
	}
}
