/*
 * Rotates a view to 45 degrees, or back to 0, over the given milliseconds, starting from its
 * current angle through the view's property animator.
 */
package com.dalmeria.app.duallife.util;

import android.view.View;

/**
 * 悬浮发布按钮的动画：展开时旋转 45°（"+" 变 "×"），收起时转回
 */
public class AnimationUtils {

    public static void startAnimationIn(View view, int duration) {
        view.animate().rotation(45f).setDuration(duration).start();
    }

    public static void startAnimationOut(View view, int duration) {
        view.animate().rotation(0f).setDuration(duration).start();
    }
}
