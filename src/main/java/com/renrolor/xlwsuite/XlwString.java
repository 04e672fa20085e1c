/*
 * Helpers for parsing separated text replies and for packing values into byte buffers: splitting
 * at a separator, splitting key=value pairs, hex text to bytes and back, little-endian ints,
 * dotted IPv4 text and a table-driven one-byte checksum. The split methods return a StrRet holding
 * the parsed head and the unparsed rest. Callers loop by feeding left back in until key comes back
 * empty. The byte writers fill a caller-supplied array at an offset.
 */
package com.renrolor.xlwsuite;

public class XlwString {
	
	/**
	 * Result of one split step: key and value are the parsed parts and left is the text still to
	 * parse. All three start empty, not null.
	 */
	public static class StrRet {
		StrRet() {
			key = "";
			value = "";
			left = "";
		}
		String key;
		String value;
		String left;
	};
	
	/**
	 * Splits at the first occurrence of slipter, and left begins one character after that
	 * position. Example: "xcmd_rsp:123:ret=0" with ":" gives key "xcmd_rsp" and left "123:ret=0".
	 * With no separator the whole string is the key and left is empty.
	 */
	public static StrRet StrGetHeadAndCut(String str, String slipter) {
		StrRet to = new StrRet();
		int off = str.indexOf(slipter);
		if (off < 0) {
			to.left = "";
			to.key = str;
			return to;
		}
		to.key = str.substring(0, off);
		to.left = str.substring(off+1);
		return to;
	}
	
	/**
	 * Cuts off the first pair at slipter, then splits it at equal. Example: "ret=0,x=1" gives key
	 * "ret", value "0" and left "x=1". A pair without equal keeps its untrimmed text as key. Empty
	 * input gives an empty key, which callers treat as the end of the list.
	 */
	public static StrRet StrGetKeyValueAndCut(String str, String equal, String slipter) {
		StrRet to = new StrRet();
		int off1 = str.indexOf(slipter);
		if (off1 < 0) {
			to.left = "";
		}
		else {
			to.left = str.substring(off1+1).trim();
			str = str.substring(0, off1);
		}
		
		int off2 = str.indexOf(equal);
		if (off2 < 0) {
			to.key = str;
			to.value = "";
		} 
		else {
			to.value = str.substring(off2+1).trim();
			to.key = str.substring(0, off2).trim();
		}
		return to;
	}
	
	
	/**
	 * The first hex digit becomes the high nibble and the second the low one, so '1','f' give 0x10
	 * ^ 0x0f = 0x1f. A non-hex character makes Byte.decode throw NumberFormatException.
	 */
	public static byte uniteBytes(byte src0, byte src1) {
		byte _b0 = Byte.decode("0x" + new String(new byte[]{src0})).byteValue();
		_b0 = (byte)(_b0 << 4);
		byte _b1 = Byte.decode("0x" + new String(new byte[]{src1})).byteValue();
		byte ret = (byte)(_b0 ^ _b1);
		return ret;
	}
	
	/**
	 * 16进制串到二进制转换
	 * @param hexStr 要转换的，例如 "1122334455"
	 * @param ret 存放结果的地址
	 * @param pos 存放到的offset位置
	 */
	public static void HexString2Bytes(String hexStr, byte[] ret, int pos) {
		int len = hexStr.length();
		byte[] b = hexStr.getBytes();
		
		// Each output byte takes two characters, so an odd trailing one is ignored; "1122" writes
		// 0x11 at pos and 0x22 at pos+1.
		for (int i = 0; i < len / 2; i++) {
			ret[pos+i] = XlwString.uniteBytes(b[i * 2], b[i * 2 + 1]);
		}
	}
	
	public static void String2Bytes(String str, byte[] ret, int pos) {
		byte[] b = str.getBytes();
		for (int i = 0; i < b.length; i++) {
			ret[pos+i] = b[i];
		}
	}
	
	/**
	 * 整数到二进制转换，其中只取低位的4个字节
	 * @param val 输入的值
	 * @param ret 存放到的地址
	 * @param pos 存放到的offset位置
	 */
	public static void Int2Bytes(int val, byte[] ret, int pos) {
		// Little-endian, so 0x12345678 is written as 78 56 34 12.
		ret[pos+0] = (byte)(val & 0xff);
		ret[pos+1] = (byte)((val >> 8) & 0xff);
		ret[pos+2] = (byte)((val >> 16) & 0xff);
		ret[pos+3] = (byte)((val >> 24) & 0xff);
	}
	
	public static String int2Ip(int val) {
		String ip = (val & 255) + "." + (val >> 8 & 255) + "." + (val >> 16 & 255) + "." + (val >> 24 & 255);
		return ip;
    }
	
	public static String Bin2HexStr(byte[] bin, int off, int len) {
		String to = "";
		for (int i = 0; i < len; i++) {
			// Masking with 0xFF keeps negative bytes as two lowercase digits, so {0x0A,
			// (byte)0xFF} gives "0aff".
			to += String.format("%02x", bin[i+off]&0xFF);
		}
		return to;
	}
	
	private static final byte[] __crc8_tbl = { 
			0, -111, -29, 114, 7, -106, -28, 117, 14, -97, 
			-19, 124, 9, -104, -22, 123, 28, -115, -1, 110, 
			27, -118, -8, 105, 18, -125, -15, 96, 21, -124, 
			-10, 103, 56, -87, -37, 74, 63, -82, -36, 77, 
			54, -89, -43, 68, 49, -96, -46, 67, 36, -75, 
			-57, 86, 35, -78, -64, 81, 42, -69, -55, 88, 
			45, -68, -50, 95, 112, -31, -109, 2, 119, -26, 
			-108, 5, 126, -17, -99, 12, 121, -24, -102, 11, 
			108, -3, -113, 30, 107, -6, -120, 25, 98, -13, 
			-127, 16, 101, -12, -122, 23, 72, -39, -85, 58, 
			79, -34, -84, 61, 70, -41, -91, 52, 65, -48, 
			-94, 51, 84, -59, -73, 38, 83, -62, -80, 33, 
			90, -53, -71, 40, 93, -52, -66, 47, -32, 113, 
			3, -110, -25, 118, 4, -107, -18, 127, 13, -100, 
			-23, 120, 10, -101, -4, 109, 31, -114, -5, 106, 
			24, -119, -14, 99, 17, -128, -11, 100, 22, -121, 
			-40, 73, 59, -86, -33, 78, 60, -83, -42, 71, 
			53, -92, -47, 64, 50, -93, -60, 85, 39, -74, 
			-61, 82, 32, -79, -54, 91, 41, -72, -51, 92, 
			46, -65, -112, 1, 115, -30, -105, 6, 116, -27, 
			-98, 15, 125, -20, -103, 8, 122, -21, -116, 29, 
			111, -2, -117, 26, 104, -7, -126, 19, 97, -16, 
			-123, 20, 102, -9, -88, 57, 75, -38, -81, 62, 
			76, -35, -90, 55, 69, -44, -95, 48, 66, -45, 
			-76, 37, 87, -58, -77, 34, 80, -63, -70, 43, 
			89, -56, -67, 44, 94, -49};
	
	
	public static byte GetCrc8(byte[] pData, int nDataLen) { 
		int		i;
		byte  	bCrc8;

		bCrc8 = 0;

		for(i=0;i<nDataLen;i++) { 

		        // The running value starts at 0. Each byte is XORed with it, shifted from
		        // -128..127 into 0..255 by +256 %256, and used as the index of the next value.
		        bCrc8 = __crc8_tbl[((pData[i]^bCrc8)+256)%256]; 
		} 

		return bCrc8;
	}
	/**
	 * Same calculation, starting at nOffset instead of index 0.
	 */
	public static byte GetCrc8(byte[] pData, int nOffset, int nDataLen) { 
		int		i;
		byte  	bCrc8;

		bCrc8 = 0;

		for(i=0;i<nDataLen;i++) { 

		        bCrc8 = __crc8_tbl[((pData[i+nOffset]^bCrc8)+256)%256]; 
		} 

		return bCrc8;
	}
}
