/*
 * Draws the progress number centred on the thumb, after the normal SeekBar drawing, using the
 * thumb drawable's bounds to place the text.
 */
package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar that writes its current value on the thumb.
 */
public class TextSeekBar extends SeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp, scaled by the user's font-size setting as well as by density.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xFF333333);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A style without a thumb leaves nothing to label.
        if (getThumb() == null) {
            return;
        }
        // The thumb is drawn translated by (paddingLeft - thumbOffset, paddingTop).
        Rect thumb = getThumb().getBounds();
        float x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
        // Adding minus half of (ascent + descent) moves the baseline so the glyphs are centred
        // vertically on the thumb. For example, with ascent -9 and descent 3, the baseline sits 3
        // px below the thumb centre.
        float y = getPaddingTop() + thumb.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2;
        // Shows the raw integer progress, for example "42", not a percentage.
        canvas.drawText(String.valueOf(getProgress()), x, y, textPaint);
    }
}
