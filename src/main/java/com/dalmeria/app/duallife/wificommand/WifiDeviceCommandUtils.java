/*
 * Static helpers for command text: pulling out or testing digits with regular expressions,
 * formatting bytes as comma-separated hex and turning that form back into characters, and reading
 * one bit of a byte.
 */
package com.dalmeria.app.duallife.wificommand;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WifiDeviceCommandUtils {

    /** 获取字符串中的数字 如果存在返回数字，不存在返回空字符串 */
    public static String getNumbers(String content) {
        // Only the first run of digits is returned, e.g. "ab12cd34" gives "12".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /** 判断是否纯数字 */
    public static boolean isNumeric(String str){
        // The * quantifier also matches an empty string, so isNumeric("") returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /** 判断是否是数字与字母的组合 */
    public static boolean isNumericAndStr(String str){
        Pattern pattern = Pattern.compile("^[a-z0-9A-Z]+$");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /**
     * byte 转换成逗号分隔的十六进制字符串
     */
    public static String bytes2HexString(byte[] bytes) {
        String ret = "";

        for(int i=0;i<bytes.length;i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 before formatting,
            // giving "FF" and not a sign-extended value; single digits get a leading zero, so {1,
            // -1} becomes "01,FF", and an empty array gives "".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if(hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
            if (i!=bytes.length-1) {
                ret += ",";
            }
        }
        return ret;
    }

    public static String asciiToString(String str){
        StringBuffer sb = new StringBuffer();
        // Expects the comma-separated hex form that bytes2HexString produces, e.g. "41,42" becomes
        // "AB"; a part that is not valid hex, including the single empty part from an empty input,
        // throws NumberFormatException.
        String strArray[] = str.split(",");
        for(int i = 0; i < strArray.length; i++){
            sb.append((char) Integer.parseInt(strArray[i], 16));
        }
        return sb.toString();
    }


    public static int getBit(byte b, int position) {
        // Out-of-range positions are clamped to 0..7 rather than rejected; the shift sign-extends,
        // but & 0x1 keeps only the chosen bit, so the result is 0 or 1, e.g. getBit((byte) 0x05,
        // 2) is 1.
        if (position < 0)
            position = 0;
        if (position > 7)
            position = 7;
        return (byte)( b >> position & 0x1);
    }
}
