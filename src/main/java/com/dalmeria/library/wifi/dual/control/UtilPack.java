/*
 * Builds FF AA command frames with a per-network sequence byte and a 16-bit CRC, and computes that
 * CRC, which TcpCtrl also uses to check incoming frames.
 */
package com.dalmeria.library.wifi.dual.control;

import android.util.Log;

import java.io.ByteArrayOutputStream;

public class UtilPack {
    public static final int LOW8BIT = 0xff;
    public static final int LOW16BIT = 0xffff;
    /**
     * Sequence bytes shared by all callers: WAN frames use even values from 0 and LAN frames odd
     * values from 1, each stepping by 2 and wrapping as a byte.
     */
    public static byte SN_WAN = 0;
    public static byte SN_LAN = 1;

    /**
     * @param type 命令
     * @param data 要发送的数据
     * @param wanOrLan 2 为局域网，其他为外网
     * @return 加上包头、序号和 CRC 校验后的指令，出错时返回 null
     */
    public static byte[] jingciDataPacket(byte type, byte[] data,int wanOrLan) {
        byte[] p_code;
        try {
            // LEN counts SN, type and the two CRC bytes plus the data. For example, type 0x01 with
            // one data byte gives LEN 5 and the 8-byte frame FF AA 05 SN 01 data CRC CRC.
            int finalLength = 4;
            if (data != null) {
                finalLength += data.length;
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write((byte) (finalLength & LOW8BIT));
            if (wanOrLan==2){
                byteArrayOutputStream.write(SN_LAN);
                SN_LAN+= 2;
            }else{
                byteArrayOutputStream.write(SN_WAN);
                SN_WAN += 2;
            }
            byteArrayOutputStream.write(type);
            if (data != null) {
                byteArrayOutputStream.write(data);
            }
            //crc校验
            byte[] binArray = byteArrayOutputStream.toByteArray();
            // The CRC covers LEN, SN, type and data, and is appended high byte first.
            byte[] crc = CRCMaker(binArray);
            byteArrayOutputStream.write(crc);
            binArray = byteArrayOutputStream.toByteArray();

            byte[] finalData = new byte[2 + binArray.length];
            finalData[0] = (byte) 0xFF;
            finalData[1] = (byte) 0xAA;
            System.arraycopy(binArray, 0, finalData, 2, binArray.length);
            p_code = finalData;

            return p_code;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static void main(String[] args) {
        CRCMaker(new byte[]{});
        CRCMaker(new byte[]{});
    }


    public static byte[] CRCMaker(byte[] cmd_bytes) {
        // Starts at 0 and folds in each byte as x = (crc>>8)^byte, x ^= x>>4, crc =
        // (crc<<8)^x^(x<<5)^(x<<12), all kept to 16 bits. For example, {0x01} gives 0x1021, and
        // empty input gives 0.
        int ver = 0;
        for (int tem = 0; tem < cmd_bytes.length; tem++) {
            int a = ver >> 8;
            a = a & LOW16BIT;
            int b = (cmd_bytes[tem] & 0xff);
            int c = a ^ b;
            c = c & LOW16BIT;

            int d = ver << 8;
            d = d & LOW16BIT;

            int e = c >> 4;
            e = e & LOW16BIT;

            int f = e ^ c;
            f = f & LOW16BIT;

            int g = d ^ f;
            g = g & LOW16BIT;

            int h = f << 5;
            h = h & LOW16BIT;

            int i = g ^ h;
            i = i & LOW16BIT;

            int j = h << 7;
            j = j & LOW16BIT;

            int k = i ^ j;
            k = k & LOW16BIT;
            ver = k;

        }
        short a = (short) ver;
        byte[] abc= shortToByteArray(a);
        Log.e("Marlo_crc", "" + Integer.toHexString(abc[0] & 0xff) + "" + Integer.toHexString(abc[1] & 0xff));

        return shortToByteArray(a);
    }

    /**
     * Big-endian: 0x1021 becomes {0x10, 0x21}.
     */
    private static byte[] shortToByteArray(short value) {
        byte[] byteArray = new byte[2];
        int index = 0;
        for (int i = 0; i < 2; i++) {
            int offset = (1 - i) * 8;
            byteArray[index++] = (byte) ((value >>> offset) & 0xff);
        }
        return byteArray;
    }

}
