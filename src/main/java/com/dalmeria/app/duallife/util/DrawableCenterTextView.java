package com.dalmeria.app.duallife.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView that draws its left drawable and its text (or hint) together in the horizontal centre,
 * e.g. a search box showing "magnifier + hint" in the middle.
 */
public class DrawableCenterTextView extends TextView {
    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getCompoundDrawables()[0] != null) {
            // Laid out from the left edge; onDraw shifts drawable and text to the middle.
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left == null) {
            super.onDraw(canvas);
            return;
        }
        // Measures the hint when the text is empty, so an empty search box centres the hint it
        // shows.
        CharSequence shown = getText().length() > 0 ? getText() : getHint();
        float textWidth = shown == null ? 0 : getPaint().measureText(shown.toString());
        float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
        // For example, width 300 with paddings 10 and 10 gives 280 available. With a body of 120
        // the shift is 80.
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // save and restore keep the translation away from later drawing on this canvas.
        canvas.save();
        // Clamped at 0, so content wider than the view is never moved left of its padding.
        canvas.translate(Math.max(0, (available - bodyWidth) / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
