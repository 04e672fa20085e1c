/*
 * Keeps one Toast for the app: the same text asked for again within its display time is ignored,
 * otherwise the current toast is cancelled and a new one is shown.
 */
package com.dalmeria.app.duallife.util;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * 只用一个 Toast：同一内容在显示期间不重复弹出，新内容替换旧内容
 */
public class NoRepeatToast {
    private static Toast toast;
    private static String lastText;
    private static long lastTime;

    public static void showToast(Context context, String text, int duration) {
        long now = SystemClock.uptimeMillis();
        // Assumed display time; e.g. the same short text repeated after 1500 ms returns early,
        // after 2100 ms it shows again.
        long shownFor = duration == Toast.LENGTH_LONG ? 3500 : 2000;
        if (toast != null && text != null && text.equals(lastText) && now - lastTime < shownFor) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
        lastText = text;
        lastTime = now;
    }
}
