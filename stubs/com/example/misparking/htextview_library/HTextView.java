// Stand-in for the unpublished HTextView library module: a TextView that shows new text with a plain fade-in.
package com.example.misparking.htextview_library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HTextView extends TextView {
    private static final long ANIMATION_DURATION = 400;
    private HTextViewType animateType = HTextViewType.LINE;

    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimateType(HTextViewType type) {
        animateType = type;
    }

    /**
     * Sets the text and fades it in.
     */
    public void animateText(CharSequence text) {
        animate().cancel();
        setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
    }
}
