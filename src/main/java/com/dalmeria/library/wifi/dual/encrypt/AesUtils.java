/*
 * Encrypts and decrypts byte arrays with AES in ECB mode. Because the cipher runs with NoPadding,
 * input is padded here with zero bytes to a 16-byte multiple. The string helpers use the built-in
 * key WIFI_PK_BYTE, pass ciphertext as Base64 and strip trailing zeros after decrypting. Any
 * failure inside the cipher comes back as null rather than an exception.
 */
package com.dalmeria.library.wifi.dual.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, 补零对齐) 加解密
 */
public class AesUtils {
    /**
     * 内置公钥 (PK)
     */
    public static final byte[] WIFI_PK_BYTE = "duallife-wifi-pk".getBytes(StandardCharsets.US_ASCII);

    /**
     * 补零到16字节的整数倍, 已对齐的数据原样返回
     */
    public static byte[] addPadding(byte[] data) {
        if (data == null) {
            return null;
        }
        int rest = data.length % 16;
        // A 20-byte input has rest 4 and grows to 20 + 16 - 4 = 32 bytes; a 32-byte input is
        // returned as the same array.
        return rest == 0 ? data : Arrays.copyOf(data, data.length + 16 - rest);
    }

    public static byte[] ecryptAes(byte[] key, byte[] data) {
        return doAes(Cipher.ENCRYPT_MODE, key, data);
    }

    /**
     * 解密, 结果保留补的零
     */
    public static byte[] decryptAes(byte[] data, byte[] key) {
        // Argument order is data then key, the reverse of ecryptAes.
        return doAes(Cipher.DECRYPT_MODE, key, data);
    }

    /**
     * 用内置公钥加密, 返回不换行的 Base64 文本 (MQTT 密码不能含换行)
     */
    public static String ecryptAesDefault(String plain) {
        if (plain == null) {
            return null;
        }
        byte[] result = ecryptAes(WIFI_PK_BYTE, plain.getBytes(StandardCharsets.UTF_8));
        return result == null ? null : Base64.encodeToString(result, Base64.NO_WRAP);
    }

    /**
     * 用内置公钥解密 Base64 文本, 去掉补的零
     */
    public static String decryptAesDefault(String base64) {
        try {
            byte[] result = decryptAes(Base64.decode(base64, Base64.DEFAULT), WIFI_PK_BYTE);
            if (result == null) {
                return null;
            }
            int len = result.length;
            // Removes the zero padding, and with it any zero bytes that the plaintext itself ended
            // with.
            while (len > 0 && result[len - 1] == 0) {
                len--;
            }
            return new String(result, 0, len, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] doAes(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(addPadding(data));
        } catch (Exception e) {
            return null;
        }
    }
}
