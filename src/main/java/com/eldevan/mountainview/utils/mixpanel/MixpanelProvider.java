/*
 * Exposes a tracking event stream and a relaying observer for tracking wrappers.
 */
package com.eldevan.mountainview.utils.mixpanel;

import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import rx.Observable;

public interface MixpanelProvider {
    Observable<ContextualMixpanelWrapper> getTrackingSubject();

    MixpanelIntermediaryObserver getTrackingSubscriber();
}
