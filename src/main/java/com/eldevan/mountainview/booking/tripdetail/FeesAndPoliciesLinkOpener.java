/*
 * Kotlin function that takes a link string and opens it in a framed web view through the owning
 * activity's lazily injected browser navigator.
 */
package com.eldevan.mountainview.booking.tripdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeesAndPoliciesLinkOpener implements Function1 {
    public final FeesAndPoliciesActivity activity;

    public FeesAndPoliciesLinkOpener(FeesAndPoliciesActivity feesAndPoliciesActivity) {
        this.activity = feesAndPoliciesActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The first call resolves the Lazy.
        this.activity.browserNavigatorLazy.getValue().openLinkInFramedWebView((String) p1);
        return Unit.INSTANCE;
    }
}
