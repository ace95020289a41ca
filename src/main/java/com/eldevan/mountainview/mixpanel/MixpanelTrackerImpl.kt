/*
 * Routes every tracked wrapper, and every error turned into an error event, into one publish
 * subject that downstream observers read through the provider interface. Flushing goes straight to
 * the Mixpanel API held by a wrapper, which Koin resolves with this tracker as its parameter.
 */
package com.eldevan.mountainview.mixpanel

import com.eldevan.mountainview.utils.mixpanel.MixpanelApiWrapper
import com.eldevan.mountainview.utils.mixpanel.MixpanelIntermediaryObserver
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualErrorEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

import rx.Observable
import rx.subjects.PublishSubject

class MixpanelTrackerImpl : MixpanelTracker, MixpanelProvider {

    /**
     * As a publish subject, it does not replay earlier items to a subscriber that attaches later.
     */
    private val subject = PublishSubject.create<ContextualMixpanelWrapper>()

    val mixpanelApiWrapper: MixpanelApiWrapper =
        KoinJavaComponent.get(MixpanelApiWrapper::class.java, null) { parametersOf(this) }

    override fun getTrackingSubject(): Observable<ContextualMixpanelWrapper> = subject

    override fun getTrackingSubscriber(): MixpanelIntermediaryObserver = MixpanelIntermediaryObserver(subject)

    override fun flush() {
        mixpanelApiWrapper.mixpanelApi.flush()
    }

    override fun track(contextualMixpanelWrapper: ContextualMixpanelWrapper) {
        subject.onNext(contextualMixpanelWrapper)
    }

    override fun trackException(error: Throwable, event: MixpanelEvent?) {
        // With an event, the error is wrapped together with it; with null, an error wrapper
        // without an event is sent.
        val wrapper = event?.let { ContextualErrorEvent(error, it) } ?: ContextualErrorEvent(error)
        subject.onNext(wrapper)
    }
}
