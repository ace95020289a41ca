/*
 * When the animation it listens to ends, sets the popover given at construction to INVISIBLE, so
 * the view keeps its layout space but is no longer drawn.
 */
package com.eldevan.mountainview.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class OnboardingPopoverHideListener extends AnimatorListenerAdapter {

    public final OnboardingPopoverView popoverView;

    public OnboardingPopoverHideListener(OnboardingPopoverView onboardingPopoverView) {
        popoverView = onboardingPopoverView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        popoverView.setVisibility(View.INVISIBLE);
    }
}
