/*
 * Action that ignores its argument and invalidates the popover, so the next dispatchDraw repaints
 * the overlay with the current alphaSubject value.
 */
package com.eldevan.mountainview.views;

import rx.functions.Action1;

public final /* synthetic */ class OnboardingPopoverView$$ExternalSyntheticLambda1 implements Action1 {
    public final /* synthetic */ OnboardingPopoverView f$0;

    public /* synthetic */ OnboardingPopoverView$$ExternalSyntheticLambda1(OnboardingPopoverView onboardingPopoverView) {
        this.f$0 = onboardingPopoverView;
    }

    @Override
    public final void call(Object obj) {
        this.f$0.invalidate();
    }
}
