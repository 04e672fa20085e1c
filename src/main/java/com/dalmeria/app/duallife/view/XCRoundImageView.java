/*
 * Adds nothing to RoundImageView except its own three constructors, each passing its arguments
 * straight to the matching parent constructor.
 */
package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round-clipped ImageView used for the banner indicator dots.
 */
public class XCRoundImageView extends RoundImageView {
    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
