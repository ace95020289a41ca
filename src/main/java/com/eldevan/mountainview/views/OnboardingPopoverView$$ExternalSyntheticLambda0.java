/*
 * Action that turns each Long it receives into an overlay alpha and pushes it into the popover's
 * alphaSubject.
 */
package com.eldevan.mountainview.views;

import rx.functions.Action1;

public final /* synthetic */ class OnboardingPopoverView$$ExternalSyntheticLambda0 implements Action1 {
    public final /* synthetic */ OnboardingPopoverView f$0;

    public /* synthetic */ OnboardingPopoverView$$ExternalSyntheticLambda0(OnboardingPopoverView onboardingPopoverView) {
        this.f$0 = onboardingPopoverView;
    }

    @Override
    public final void call(Object obj) {
        // The value is scaled by 10 / 1000, then by 128: 50 gives 0.5 and pushes 64, while 100
        // pushes 128.
        this.f$0.alphaSubject.onNext(Integer.valueOf((int) ((((float) ((Long) obj).longValue()) * 10 / 1000.0f) * 128.0f)));
    }
}
