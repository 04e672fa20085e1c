/*
 * Draws the usual text and then, after setVisible(1), a red circle near the top-right corner.
 */
package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a red dot at its top-right corner, e.g. for unread messages.
 */
public class MyTipsTextView extends TextView {
    /**
     * Anti-aliased so the small circle gets smooth edges.
     */
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dotVisible;

    public MyTipsTextView(Context context) {
        this(context, null);
    }

    public MyTipsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyTipsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(Color.RED);
    }

    /**
     * 1 shows the dot, any other value hides it.
     */
    public void setVisible(int visible) {
        dotVisible = visible == 1;
        // Forces onDraw so the change shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotVisible) {
            // Radius of 4 dp; e.g. at density 2 it is 8 px, centred 8 px plus half the right
            // padding in from the right edge and 8 px plus half the top padding down.
            float r = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - r - getPaddingRight() / 2f, r + getPaddingTop() / 2f, r, dotPaint);
        }
    }
}
