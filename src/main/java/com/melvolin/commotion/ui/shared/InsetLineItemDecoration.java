/*
 * getItemOffsets reserves one pixel after every item but the last, and onDraw fills that pixel
 * with a line in the divider colour. Both use isLast, so the reserved gap and the drawn line
 * always agree. The inset is converted from dp to pixels once, in the constructor, and applies
 * only at the line's start.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;

/**
 * Draws a one-pixel line between list items (none after the last), starting insetDp in from the
 * leading edge. With RecyclerView.VERTICAL the lines run across the list, otherwise down it.
 */
public class InsetLineItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mInset;
    private final int mOrientation;

    public InsetLineItemDecoration(Context context, int insetDp, int orientation) {
        // Converts dp to pixels; for example, insetDp 16 at density 2.0 gives 32 px.
        mInset = Math.round(insetDp * context.getResources().getDisplayMetrics().density);
        mOrientation = orientation;
        mPaint.setColor(context.getResources().getColor(R.color.dividerColor, context.getTheme()));
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A missing adapter counts as last, so nothing is reserved or drawn. Last means the
        // adapter's final position, not the last visible child.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.setEmpty();
        } else if (mOrientation == RecyclerView.VERTICAL) {
            // A one-pixel gap below the item, for the line drawn in onDraw.
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (mOrientation == RecyclerView.VERTICAL) {
                // The line starts mInset pixels in from the child's left and sits in the pixel row
                // just below it.
                canvas.drawRect(child.getLeft() + mInset, child.getBottom(),
                        child.getRight(), child.getBottom() + 1, mPaint);
            } else {
                // For horizontal lists the line sits in the pixel column just right of the child
                // and starts mInset down from its top.
                canvas.drawRect(child.getRight(), child.getTop() + mInset,
                        child.getRight() + 1, child.getBottom(), mPaint);
            }
        }
    }
}
