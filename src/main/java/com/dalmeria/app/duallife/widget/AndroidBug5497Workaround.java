/*
 * Keeps a view's layout height in step with the window's visible area. A global-layout listener,
 * registered once per view, reads the visible display frame and writes its bottom edge into the
 * view's existing layout params. It asks for a new layout only when that value changes.
 */
package com.dalmeria.app.duallife.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidBug5497Workaround {

    // Resizes the given view to the bottom of the visible display frame on every global layout,
    // so its content stays above the soft keyboard.

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * The new instance is kept alive only by the listener it registers on the view's tree
     * observer. A null view registers nothing.
     */
    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    private AndroidBug5497Workaround(View content) {
        if(content == null){
            return;
        }

        mChildOfContent = content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });

        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout always applies a height. Skipping
        // unchanged values means the layout pass started by requestLayout finds the same value and
        // stops here.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;

            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used, not the frame's height: with a frame running from 24 to 1200,
        // the view is given height 1200.
        return r.bottom;
    }

}
