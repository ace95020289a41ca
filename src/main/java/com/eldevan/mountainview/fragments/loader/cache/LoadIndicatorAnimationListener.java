/*
 * Finishes a hide: once the fade-out ends, it makes the indicator invisible and sets its alpha
 * back to 1, so the next show starts fully opaque.
 */
package com.eldevan.mountainview.fragments.loader.cache;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LoadIndicatorAnimationListener extends AnimatorListenerAdapter {

    public final LoadIndicatorUpdate updater;

    public LoadIndicatorAnimationListener(LoadIndicatorUpdate updater) {
        this.updater = updater;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        updater.loadIndicator.indicator.setVisibility(View.INVISIBLE);
        updater.loadIndicator.indicator.setAlpha(1f);
    }
}
