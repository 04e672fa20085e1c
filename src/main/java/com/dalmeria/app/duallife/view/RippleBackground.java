/*
 * Animates one shared fraction from 0 to 1 every three seconds, repeating forever, and redraws on
 * each frame. onDraw turns that single value into three concentric circles, each offset by a third
 * of a cycle. Starting is ignored while an animation already runs. Stopping drops the animator,
 * after which onDraw draws nothing, and detaching from the window also stops it.
 */
package com.dalmeria.app.duallife.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * Layout that draws rings spreading out from its centre behind its children while the ripple
 * animation runs (e.g. while searching for a device).
 */
public class RippleBackground extends RelativeLayout {
    /**
     * Number of rings shown at once; it also sets their phase spacing of 1/RIPPLE_COUNT of a
     * cycle.
     */
    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, so without this line the rings would never be
        // drawn.
        setWillNotDraw(false);
        // The alpha of this colour is overwritten for each ring in onDraw.
        paint.setColor(0xFF0099CC);
    }

    public void startRippleAnimation() {
        // Prevents a second animator whose updates would also write fraction.
        if (isRippleAnimationRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        // Infinite repeats with linear timing make the rings grow at a constant speed with no
        // pause between cycles.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                // Requests a redraw so that onDraw reads the new fraction.
                invalidate();
            }
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            // Nulled so that onDraw's null check stops drawing rings.
            animator = null;
        }
        // One more redraw erases the rings from the last frame.
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        // The largest ring just touches the view's shorter side.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Rings are evenly spaced in time; each fades out as it grows.
            float f = (fraction + (float) i / RIPPLE_COUNT) % 1f;
            // Opacity falls from 40% to 0 as a ring grows. With fraction 0.8 the three rings use f
            // = 0.8, 0.133 and 0.467, and at f = 0.5 the alpha is (int)(255 * 0.4 * 0.5) = 51.
            paint.setAlpha((int) (255 * 0.4f * (1f - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * f, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the endless animator so it does not keep running for a view that is no longer
        // attached.
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }
}
