/*
 * Converts dp to pixels by calling PixelUtil.dp2px with the arguments swapped.
 */
package com.dalmeria.app.duallife.util;

import android.content.Context;

/**
 * dp 转 px（同 PixelUtil，参数顺序不同）
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return PixelUtil.dp2px(dp, context);
    }
}
