/*
 * getItemOffsets reserves room around each item and onDraw paints the divider into exactly that
 * room, so both must use the same size from getSize and the same first-item test. Only adapter
 * position 0 gets the extra leading divider. Children are drawn from their current layout bounds,
 * so the dividers follow the views as they move.
 */
package com.melvolin.commotion.ui.shared;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Frames every item of a list with the divider drawable: one divider before the first item and
 * one after each item. The orientation is RecyclerView.VERTICAL (lines across) or HORIZONTAL
 * (lines down); a null divider draws nothing.
 */
public class FrameDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mOrientation;

    public FrameDecoration(Drawable divider, int orientation) {
        mDivider = divider;
        mOrientation = orientation;
    }

    /**
     * The divider's thickness along the list's axis: its height for vertical lists, its width for
     * horizontal ones, and 0 without a divider.
     */
    private int getSize() {
        if (mDivider == null) {
            return 0;
        }
        return mOrientation == RecyclerView.VERTICAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Drawable intrinsic sizes are -1 when the drawable has none, so the size is clamped to 0
        // and no negative offset is applied.
        int size = Math.max(getSize(), 0);
        // For a vertical list with a 2 px divider, position 0 gets top 2 and bottom 2, and every
        // later item gets top 0 and bottom 2, so adjacent items share one divider.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, first ? size : 0, 0, size);
        } else {
            outRect.set(first ? size : 0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        int size = Math.max(getSize(), 0);
        // Returning here also keeps draw from touching a null divider, since getSize is 0 in that
        // case.
        if (size == 0) {
            return;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean first = parent.getChildAdapterPosition(child) == 0;
            if (mOrientation == RecyclerView.VERTICAL) {
                if (first) {
                    // This fills the space reserved by the top offset, directly above the first
                    // item.
                    draw(canvas, child.getLeft(), child.getTop() - size, child.getRight(), child.getTop());
                }
                draw(canvas, child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            } else {
                if (first) {
                    draw(canvas, child.getLeft() - size, child.getTop(), child.getLeft(), child.getBottom());
                }
                draw(canvas, child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            }
        }
    }

    private void draw(Canvas canvas, int left, int top, int right, int bottom) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
    }
}
