/*
 * Sends the credentials held in XlwSmart to nearby devices by multicast, encoding the config bytes
 * in destination addresses rather than in payloads. run() records the start time and schedules
 * DoConfig one second later on a static single-thread executor. DoConfig repeats rounds of three
 * preheat packets followed by one packet per two config bytes. This continues until
 * XlwSmart.timeOut passes or cancel() clears runFlag. shutdown() ends the executor, so run()
 * cannot schedule after it.
 */
package com.renrolor.xlwsuite;

import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class XlwSmart3 {
	private XlwSmart3(){
	}
	
	/**
	 * Preheat packets are BASE_LEN bytes, and the n-th config packet is BASE_LEN + 1 + n bytes
	 * (31, 32, 33 and so on), so a packet's length gives its position. Packets go out 10 ms apart,
	 * and rounds 200 ms apart.
	 */
	private static final int BASE_LEN = 30;
	private static final int CHAR_INTERVAL = 10;
	private static final int LOOP_INTERVAL = 200;
	
	private static XlwSmart3 instance = null;
	private static ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
	public static boolean runFlag = false;
	
	private ScheduledFuture<?>	future;	
	
	public static XlwSmart3 getInstance(){
		if(instance == null){
			synchronized(XlwSmart3.class){
				if(instance == null) {
					instance = new XlwSmart3();
				}
			}
		}
		return instance;
	}
	
	public void run(){
		XlwSmart.timeStart = System.currentTimeMillis();
		XlwSmart.timeProgress = XlwSmart.timeStart;
		XlwSmart3.runFlag = true;
		
        Runnable writeTask = new Runnable() {
        	@Override
        	public void run(){
				try {  
					DoConfig();
				}catch(Exception e){
					e.printStackTrace();
				}
        	}
        };
		
        future = service.schedule(writeTask, 1, TimeUnit.SECONDS);
	}
	
	public void cancel(){
		XlwSmart3.runFlag = false;
		
		if(future!=null)
			future.cancel(true);
		future = null;
		
	}
	
	public void shutdown() {
		if(future!=null)
			future.cancel(true);
		
		if (!service.isShutdown()) {
	         service.shutdown();
	    }
	}
	
	
	/**
	 * The frame is a CRC byte, the ssid length, the pass length, then ssid and pass. For example,
	 * a 4-byte ssid and an 8-byte pass give 15 bytes.
	 */
	private int BuildConfig(String ssid, String pass, byte[]pbuf)
	{
		byte buf[] = new byte[256];
		byte[] ssid_bytes = ssid.getBytes();
		byte[] pass_bytes = pass.getBytes();
	 	int ssid_len = ssid_bytes.length;
		int pass_len = pass_bytes.length;
	
		buf[0] = (byte)ssid_len;
		buf[1] = (byte)pass_len;
		// The encoded byte length of ssid and pass is used as the count, so multi-byte
		// characters are carried in full.
		System.arraycopy(ssid_bytes, 0, buf, 2, ssid_len);
		System.arraycopy(pass_bytes, 0, buf, 2+ssid_len, pass_len);

		int crc = XlwString.GetCrc8(buf, 2+ssid_len+pass_len);
		pbuf[0] = (byte)crc;
		System.arraycopy(buf, 0, pbuf, 1, 2+ssid_len+pass_len);
	
		return 3 + ssid_len+pass_len; 
	}

	private void DoConfig() throws Exception {
		int i;
		int count;
		int offset;
		int config_len = 0;
		
		XlwUdp	mUdp=new XlwUdp();
		byte[] 	config = new byte[128];
		byte[]  data = new byte[1024];

		// Build config data
		config_len = BuildConfig(XlwSmart.ssid,XlwSmart.pass, config);
	
		// Build UDP data
		for(i = 0; i<1024; i++){
			data[i] = (byte)(i/4);
		}
		
		// Sending loop
		while(System.currentTimeMillis() < (XlwSmart.timeStart + XlwSmart.timeOut) && XlwSmart3.runFlag) {
			// Send preheat
			for(i=0; i<3; i++){
				mUdp.SocketSend("239.88.0.0",6001, data, BASE_LEN);
				XlwSmart.timeProgress = System.currentTimeMillis();
				SystemClock.sleep(CHAR_INTERVAL);
				if(!XlwSmart3.runFlag) break;
			}

			// Send config, two bytes per packet encoded in the multicast address
			int flag_2 = 1;
			count = 0;
			offset = 0;
			// With an odd frame length, the last packet also reads the byte just after the frame,
			// which is still zero in the new array.
			while(offset < config_len) {
				String dip = "";
				
				if(flag_2 == 1){
					// The address prefix alternates between 239.76 and 239.87 as flag_2 flips
					// between 1 and -1. The & 0xFF maps each byte to 0..255, so bytes 0xC8 and
					// 0x05 give 239.76.200.5.
					dip = String.format("239.76.%d.%d", config[offset]& 0xFF, config[offset+1]& 0xFF);
				}else{
					dip = String.format("239.87.%d.%d", config[offset]& 0xFF, config[offset+1]& 0xFF);					
				}
				flag_2 = 0 - flag_2;
				
				mUdp.SocketSend(dip,6001, data, BASE_LEN + 1 + count);
				XlwSmart.timeProgress = System.currentTimeMillis();
				SystemClock.sleep(CHAR_INTERVAL);
				
				offset += 2;
				count += 1;
				if(!XlwSmart3.runFlag) break;
			}
			
			SystemClock.sleep(LOOP_INTERVAL);
		}
		// Marks the run as over and cancels XlwSmartResponse once sending stops, by timeout or by
		// cancel.
		XlwSmart3.runFlag = false;
		XlwSmartResponse.getInstance().cancel();
	}

}
