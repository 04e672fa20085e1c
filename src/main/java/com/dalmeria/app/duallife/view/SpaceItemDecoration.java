package com.dalmeria.app.duallife.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item half the space on each side, so neighbours are space apart; a negative space
 * pulls them together.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division truncates: space 9 gives 4 per side and gaps of 8, and -5 gives -2. The
        // list's outer edges also get half.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
