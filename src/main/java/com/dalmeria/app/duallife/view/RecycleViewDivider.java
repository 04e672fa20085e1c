/*
 * Decorates a RecyclerView with a one-colour divider for each attached child. getItemOffsets
 * reserves a strip of `size` pixels below or to the right of each item, and onDraw paints a
 * rectangle into that same strip, so both methods must pick the same side for the same orientation
 * value. Any orientation other than LinearLayoutManager.HORIZONTAL takes the vertical-line branch
 * in both methods.
 */
package com.dalmeria.app.duallife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin line between items: orientation HORIZONTAL draws horizontal lines under the rows of a
 * vertical list, VERTICAL draws vertical lines right of the items of a horizontal list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int orientation;
    private final int size;

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        // Half the display density, truncated, but never below 1 px: density 3.0 gives 1, density
        // 1.0 gives 0 and is raised to 1, and density 4.0 gives 2.
        this.size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density / 2));
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Space only at the bottom, matching the strip onDraw fills starting at
            // child.getBottom().
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently laid out have views, so only their dividers are painted.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Runs across the parent's width inside its left and right padding, from the
                // child's bottom edge down by `size`.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + size, paint);
            } else {
                // Runs down the parent's height inside its top and bottom padding, from the
                // child's right edge across by `size`.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
