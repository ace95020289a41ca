/*
 * Relays a stream of tracking wrappers into another observer. A failure of the incoming stream is
 * turned into an ordinary event item, so the wrapped observer keeps receiving items.
 */
package com.eldevan.mountainview.utils.mixpanel;

import com.eldevan.tracking.event.ContextualErrorEvent;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import rx.Observer;

/**
 * Forwards tracking events to {@link #subject}, passing errors on as {@link ContextualErrorEvent}s.
 */
public final class MixpanelIntermediaryObserver implements Observer<ContextualMixpanelWrapper> {

    public final Observer<ContextualMixpanelWrapper> subject;

    public MixpanelIntermediaryObserver(final Observer<ContextualMixpanelWrapper> internalSubject) {
        subject = internalSubject;
    }

    /**
     * Completion is not passed on, so the wrapped observer stays open for any other source feeding
     * it.
     */
    @Override
    public final void onCompleted() {}

    @Override
    public final void onNext(ContextualMixpanelWrapper message) {
        subject.onNext(message);
    }

    @Override
    public final void onError(final Throwable e) {
        // The error arrives as a normal onNext item, so the wrapped observer never receives
        // onError.
        subject.onNext(new ContextualErrorEvent(e, null, null));
    }
}
