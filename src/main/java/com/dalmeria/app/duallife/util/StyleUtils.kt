/*
 * Shows the dialog, then pins its window to the bottom-left and stretches it to the display's full
 * width.
 */
package com.dalmeria.app.duallife.util

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager

fun setDialogStyle(context: Activity, plantDialg: Dialog) {
    plantDialg.show()
    val p = plantDialg.window!!
    p.setGravity(Gravity.BOTTOM or Gravity.LEFT)
    val d = context.windowManager.defaultDisplay // 获取屏幕宽、高用
    val lp = p.attributes as WindowManager.LayoutParams
    lp.width = d.width // 设置dialog宽度为屏幕宽度
    // The edited attributes only take effect once they are assigned back to the window.
    p.attributes = lp
}
