/*
 * Lets a scrolling view in a CoordinatorLayout follow both an AppBarLayout and a Snackbar. The
 * inherited app-bar scrolling behavior runs first, then each change or removal is handed to a
 * separate OverSnackbarBehavior built from the same attributes.
 */
package com.eldevan.mountainview.views.layout_behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

public class ScrollingViewOverSnackbarBehavior extends AppBarLayout.ScrollingViewBehavior {
    public final OverSnackbarBehavior overSnackbarBehavior;

    public ScrollingViewOverSnackbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        overSnackbarBehavior = new OverSnackbarBehavior(context, attrs);
    }

    /**
     * Returns true only for AppBarLayout or Snackbar layouts, so the CoordinatorLayout calls the
     * two callbacks below only for those dependencies.
     */
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // handle appbarlayout (case for tab)
        if(!(dependency instanceof AppBarLayout) && !(dependency instanceof Snackbar.SnackbarLayout)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);

        // Only the helper's result reports whether the child moved; the superclass result is
        // discarded.
        return overSnackbarBehavior.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        // Removal goes to the helper's change handler, so it reacts to a Snackbar leaving as it
        // does to one moving.
        super.onDependentViewRemoved(parent, child, dependency);
        overSnackbarBehavior.onDependentViewChanged(parent, child, dependency);
    }
}
