/*
 * Holds the shared settings of a configuration run and packs them into byte frames. These settings
 * are ssid, pass, a one-minute timeout in ms, timing and status fields, and optional append bytes.
 * Callers set ssid and pass before building, and buf must be large enough for the frame.
 */
package com.renrolor.xlwsuite;

public class XlwSmart {
	private XlwSmart() {
	}

	private static XlwSmart instance = null;

	public static XlwSmart getInstance() {
		if (instance == null) {
			synchronized (XlwSmart.class) {
				if (instance == null) {
					instance = new XlwSmart();
				}
			}
		}
		return instance;
	}

	public static String ssid;
	public static String pass;
	public static long timeOut = 60*1000;
	public static long timeProgress = 0;
	public static long timeStart = 0;
	public static boolean runFlag = false;
	public static int status = 0;
	
	public static byte[] append = new byte[128];
	public static int append_len = 0;
	
	private static final int LEN_OF_HEAD5 = 4;
	private static final int LEN_OF_SSID = 32;
	private static final int LEN_OF_PASS = 64;
	public static final int MAX_OF_LEN = 100;

	public static int BuildConfig_v5(byte[] buf) {
		int len = 0;
	 	int ssid_len = ssid.getBytes().length;
		int pass_len = pass.getBytes().length;
		int total_len = ssid_len + pass_len;
		
		// Caps append so that ssid, pass and append fit in 96 bytes: e.g. 10 + 20 + 80 trims
		// append_len to 66. The static field keeps the trimmed value for later calls.
		if( (total_len + append_len) > (LEN_OF_SSID + LEN_OF_PASS)){
			append_len = (LEN_OF_SSID + LEN_OF_PASS) - total_len;
		}
		
		// Byte 0 holds the append length plus 0x10 as the version mark, e.g. an append length of 5
		// gives 0x15.
		buf[0] = (byte) append_len;
		buf[0] += 0x10;		// head5 : version
		buf[2] = (byte) ssid_len;
		buf[3] = (byte) pass_len;
		
		// Copy ssid, password, append
		System.arraycopy(ssid.getBytes(), 0, buf, LEN_OF_HEAD5, ssid_len);
		System.arraycopy(pass.getBytes(), 0, buf, LEN_OF_HEAD5+ssid_len, pass_len);
		System.arraycopy(append, 0, buf, LEN_OF_HEAD5+ssid_len+pass_len, append_len);
		
		// The CRC covers only the payload after the 4-byte header.
		buf[1] = XlwString.GetCrc8(buf,  4, total_len+append_len);
		len = 4 + total_len + append_len;
		
		return(len); 
	}

	
	public static int BuildConfig_v3(byte[] buf) {
	 	int ssid_len = ssid.getBytes().length;
		int pass_len = pass.getBytes().length;
		int total_len = ssid_len + pass_len;
		
		buf[0] = 0;
		buf[1] = (byte) ssid_len;
		buf[2] = (byte) pass_len;
		
		// Copy ssid and password
		System.arraycopy(ssid.getBytes(), 0, buf, 3, ssid_len);
		System.arraycopy(pass.getBytes(), 0, buf, 3+ssid_len, pass_len);
		
		// The CRC in byte 0 covers the two length bytes, ssid and pass. For example, a 4-byte ssid
		// and an 8-byte pass make a 15-byte frame.
		buf[0] = XlwString.GetCrc8(buf,  1, total_len+2);
		return(3 + total_len); 
	}
}
