/*
 * Keeps a single float progress that is always written through updateProgress, which notifies the
 * listener and requests a redraw; onDraw turns that value into a sweep angle. setProgress either
 * writes the clamped target at once or runs a 500 ms ValueAnimator from the current value, calling
 * updateProgress on every frame. It first cancels any animation still running, so two animations
 * never write progress at the same time.
 */
package com.dalmeria.app.duallife.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a progress of 0-100: a grey track with a coloured arc from the top, clockwise.
 * setProgress can move the arc there smoothly; the listener hears every value shown.
 */
public class CircleProgressView extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(float progress);
    }

    /**
     * Full scale: a progress of 100 sweeps 360 degrees.
     */
    private static final float MAX = 100f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;
    private OnProgressChangedListener listener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels, for example 24 px at density 3.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps extend slightly past the start and end angles of the arc.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF4CAF50);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the progress, clamped to 0-100; with animate the arc moves there over half a second.
     */
    public void setProgress(int progress, boolean animate) {
        // Clamping turns 150 into 100 and -5 into 0.
        float target = Math.max(0f, Math.min(MAX, progress));
        if (animator != null) {
            // Cancelling mid-flight leaves progress at the last value shown, and the new animation
            // starts from there.
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            updateProgress(target);
            return;
        }
        // Starts from the value currently shown, so a change from 30 to 80 animates through every
        // value between 30 and 80.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateProgress((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void updateProgress(float value) {
        progress = value;
        if (listener != null) {
            // Called on every animation frame, not only with the final value.
            listener.onProgressChanged(value);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the oval is shrunk by half the stroke width to keep
        // the whole ring inside the view.
        float inset = progressPaint.getStrokeWidth() / 2;
        // Uses the largest square inside the padding and splits the leftover space on the longer
        // side equally. A 300×200 view with no padding gives size 200, left 50 and top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // Full-circle grey track drawn under the progress arc.
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is 12 o'clock and a positive sweep goes clockwise, so a progress of 25
        // sweeps 90 degrees to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * progress / MAX, false, progressPaint);
    }
}
