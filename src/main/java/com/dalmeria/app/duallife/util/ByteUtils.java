package com.dalmeria.app.duallife.util;

public class ByteUtils {
    /**
     * 无符号读取一个字节, 如 (byte) 0x87 -> 135
     */
    public static int byteToInteger(byte b) {
        // The mask removes the sign extension that widening a byte to int applies.
        return b & 0xFF;
    }
}
