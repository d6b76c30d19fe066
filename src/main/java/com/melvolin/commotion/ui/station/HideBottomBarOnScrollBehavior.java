/*
 * Moves a bottom bar in response to vertical nested scrolls inside a CoordinatorLayout. Only
 * scrolls on the vertical axis alone are accepted. Each pre-scroll step then animates the bar
 * either down by its full height or back to zero, and nothing is marked as consumed, so the
 * content still scrolls. manualSlideUp lets other code reveal the bar without a scroll.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides a bottom bar down out of sight while content scrolls down, and back up while it scrolls
 * up.
 */
public class HideBottomBarOnScrollBehavior extends CoordinatorLayout.Behavior<View> {

    public HideBottomBarOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Horizontal or combined axes return false, so no pre-scroll callbacks arrive for those
        // gestures.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0) {
            // Positive dy pushes the bar down by its own height, for example 56 px for a 56 px
            // bar; a dy of zero leaves it where it is.
            child.animate().translationY(child.getHeight());
        } else if (dy < 0) {
            manualSlideUp(child);
        }
    }

    public void manualSlideUp(View child) {
        child.animate().translationY(0);
    }
}
