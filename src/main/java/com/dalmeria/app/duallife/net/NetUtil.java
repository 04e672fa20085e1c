/*
 * Builds a sorted key=value query string from a parameter map, and URL-encodes text with a few
 * percent-encodings adjusted after URLEncoder runs.
 */
package com.dalmeria.app.duallife.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

/**
 * 请求网络的工具
 * 
 * 
 */
public class NetUtil {
	/**
	 * Example: "a b*~" becomes a+b*%7E from URLEncoder, then a%20b%2A~ after the loop. URLEncoder
	 * always writes two hex digits after %, so reading the character at i+2 stays in bounds.
	 */
	private static String encode(String unSignRequest) {
		String signRequest = null;
		try {
			signRequest = URLEncoder.encode(unSignRequest, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this should never happen
		}
		StringBuffer sb = new StringBuffer(signRequest.length());
		char c;
		for (int i = 0; i < signRequest.length(); i++) {
			c = signRequest.charAt(i);
			if (c == '*')
				sb.append("%2A");
			else if (c == '+')
				sb.append("%20");
			else if (c == '%' && (i + 1 < signRequest.length())
					&& (signRequest.charAt(i + 1) == '7')
					&& (signRequest.charAt(i + 2) == 'E')) {
				sb.append('~');
				i += 2;
			} else if (c == '%' && (i + 1 < signRequest.length())
					&& (signRequest.charAt(i + 1) == '7')
					&& (signRequest.charAt(i + 2) == 'C')) {
				sb.append('|');
				i += 2;
			} else
				sb.append(c);
		}
		return sb.toString();
	}

	/*
	 * <pre> 参数拼接 1. 将名称和对应值以=连接。 如：name1=value1.
	 * 2. 将链接后的参数以&符号连接。如：name1=value1&name2=value2. 3. 将连接后排序。
	 * 值为"null"的参数跳过。
	 */
	protected static String buildParams(Map<String, String> params) {
		if (params == null || params.size() == 0) {
			return "";
		}
		StringBuilder stringBuilder = new StringBuilder();
		for (String key : params.keySet()) {
			String value = params.get(key);
			// Skips values equal to the string null; the trailing & is cut off before sorting.
			if(value.equals("null")){
				continue;
			}else {
				stringBuilder.append(key + "=" + value + "&");
			}
		}
		String params_val = stringBuilder.toString().substring(0,
				stringBuilder.toString().length() - 1);
		params_val = sortParams(params_val);
		return params_val;
	}

	/**
	 * 对参数数据进的index&name排序处理
	 */
	private static String sortParams(String params) {
		// Sorts whole key=value strings, so b=2&a=1 becomes a=1&b=2. Because = sorts before
		// letters, a=1 comes before ab=1.
		String[] array = params.split("&");
		Arrays.sort(array);

		String reVal = "";
		for (int i = 0; i < array.length; i++) {
			reVal = reVal + array[i] + "&";
		}
		reVal = reVal.toString().substring(0, reVal.toString().length() - 1);
		return reVal;
	}

}
