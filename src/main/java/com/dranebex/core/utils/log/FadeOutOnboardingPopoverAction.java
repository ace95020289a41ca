package com.dranebex.core.utils.log;

import com.eldevan.mountainview.views.OnboardingPopoverView;
import com.eldevan.mountainview.views.OnboardingPopoverHideListener;

import rx.functions.Action1;

/**
 * Fades the onboarding popover out on the touch it receives; the listener hides the popover once
 * the fade has ended.
 */
public final class FadeOutOnboardingPopoverAction implements Action1<Object> {
    public final OnboardingPopoverView popoverView;

    public FadeOutOnboardingPopoverAction(OnboardingPopoverView onboardingPopoverView) {
        this.popoverView = onboardingPopoverView;
    }

    @Override
    public final void call(Object ignored) {
        popoverView.animate().alpha(0f).setListener(new OnboardingPopoverHideListener(popoverView));
    }
}
