package com.dalmeria.app.duallife.util;

import android.content.Context;

/**
 * dp to pixel conversion for the current display density.
 */
public class PixelUtil {

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
