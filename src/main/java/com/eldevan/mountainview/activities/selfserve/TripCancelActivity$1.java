/*
 * Animator listener that waits for an animation to end and then hides the activity's
 * runningBunnyPreview frame with visibility 4 (View.INVISIBLE), the same step the package's
 * Runnable performs.
 */
package com.eldevan.mountainview.activities.selfserve;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TripCancelActivity$1 extends AnimatorListenerAdapter {
    public final TripCancelActivity activity;

    public TripCancelActivity$1(TripCancelActivity tripCancelActivity) {
        this.activity = tripCancelActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.activity.runningBunnyPreview.setVisibility(4);
    }
}
