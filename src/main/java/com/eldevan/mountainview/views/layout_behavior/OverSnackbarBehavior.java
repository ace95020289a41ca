/*
 * Keeps a CoordinatorLayout child clear of visible snackbars by growing its bottom padding instead
 * of moving the child. Because layoutDependsOn returns true for snackbar layouts, the parent calls
 * onDependentViewChanged whenever one moves. That method scans all of the child's dependencies,
 * takes the most negative (translationY minus height) among visible overlapping snackbars, and
 * applies its negation as bottom padding. lastSnackbarOffset carries the last applied offset
 * between calls so padding is only reset when it changes, and onDependentViewRemoved clears both.
 */
package com.eldevan.mountainview.views.layout_behavior;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class OverSnackbarBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Last applied offset in pixels; it is zero or negative, since every value written to it
     * starts from a minimum taken against 0.
     */
    public int lastSnackbarOffset = 0;

    public OverSnackbarBehavior() {
        super();
    }

    public OverSnackbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Starting at zero means the result is never positive, and with no overlapping visible
        // snackbar the padding falls back to 0.
        float overSnackbarOffset = 0.0f;
        final List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, size = dependencies.size(); i < size; i++) {
            View snackbarDependency = dependencies.get(i);
            if (snackbarDependency instanceof Snackbar.SnackbarLayout
                    && child.getVisibility() == View.VISIBLE
                    && snackbarDependency.getVisibility() == View.VISIBLE) {
                // Only visible snackbars that overlap the child push it up.
                // Edges are inclusive, so a snackbar that only touches the child's bounds still
                // counts as overlapping.
                boolean canMirror = parent.doViewsOverlap(child, snackbarDependency);

                if (canMirror) {
                    // Example: a snackbar of height 120 at translationY 0 gives -120, and halfway
                    // through sliding in at translationY 60 gives -60; with several snackbars the
                    // most negative value wins.
                    overSnackbarOffset = Math.min(overSnackbarOffset, snackbarDependency.getTranslationY() - snackbarDependency.getHeight());
                }
            }
        }
        // The cast truncates toward zero, so -80.6 becomes -80.
        final int offsetInteger = (int) overSnackbarOffset;
        // Comparing with the previous offset skips redundant padding changes while the snackbar
        // sits still.
        final int delta = lastSnackbarOffset - offsetInteger;
        lastSnackbarOffset = offsetInteger;
        if (delta != 0) {
            // Negating turns the offset into positive padding, e.g. -120 becomes 120px at the
            // bottom, while the other three sides are kept.
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), -offsetInteger);
            // True tells the parent the child was changed; false leaves the layout alone when the
            // offset is unchanged.
            return true;
        }
        return false;
    }

    @Override
    public final void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Resetting lastSnackbarOffset too means the next snackbar is measured from zero again.
        child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), 0);
        lastSnackbarOffset = 0;
    }
}
