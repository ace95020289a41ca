/*
 * Once the legend's progress view has faded out, sets it to GONE, so the invisible view no longer
 * takes up layout space.
 */
package com.eldevan.mountainview.views.routereport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LegendFadeOutListener extends AnimatorListenerAdapter {
    public LegendFadeOutListener(final View legendProgress) {
        super();
        this.legendProgress = legendProgress;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        this.legendProgress.setVisibility(View.GONE);
    }

    public final View legendProgress;
}
