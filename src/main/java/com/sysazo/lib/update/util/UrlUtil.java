/*
 * Builds a request URL by putting the host from setHost in front of the suffix; with no host set,
 * the suffix comes back unchanged.
 */
package com.sysazo.lib.update.util;

import android.content.Context;

/**
 * 由主机地址和后缀拼出检测地址
 */
public class UrlUtil {
    private static String host;

    public static void setHost(String h) {
        host = h;
    }

    public static String getUrl(Context context, String suffix) {
        return host == null ? suffix : host + suffix;
    }
}
