package com.dalmeria.app.duallife.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Overlay panel that keeps touches on it from reaching the views underneath; its children still
 * get their clicks.
 */
public class NoDispatchTouchEventLayout extends RelativeLayout {
    public NoDispatchTouchEventLayout(Context context) {
        super(context);
    }

    public NoDispatchTouchEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDispatchTouchEventLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event, ACTION_DOWN included, stops it reaching views behind. Children
        // get events first through dispatch, so their clicks still work.
        return true;
    }
}
