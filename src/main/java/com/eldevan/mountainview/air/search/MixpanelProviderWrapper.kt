/*
 * Implements MixpanelProvider by sending tracking events through one PublishSubject. Events enter
 * through track() or through the observer from getTrackingSubscriber(), are converted by the given
 * mapper, and come out through getTrackingSubject(). The API wrapper and logger are fetched from
 * the global Koin container, with this instance passed as a parameter.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.logger.Logger
import com.eldevan.mountainview.utils.mixpanel.MixpanelApiWrapper
import com.eldevan.mountainview.utils.mixpanel.MixpanelIntermediaryObserver
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.tracking.event.ContextualErrorEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.get
import org.koin.core.parameter.parametersOf
import rx.Observable
import rx.Observer
import rx.subjects.PublishSubject

class MixpanelProviderWrapper constructor(contextMapper: SimpleMapper<ContextualMixpanelWrapper>) : MixpanelProvider, KoinComponent {
    private val trackingSubject: PublishSubject<ContextualMixpanelWrapper> = PublishSubject.create()

    private val safeTrackingObservable: Observable<ContextualMixpanelWrapper>

    val mixpanelApiWrapper: MixpanelApiWrapper
    private val logger: Logger

    /**
     * Points every get() call below at the application-wide container, so Koin must already be
     * started before this class is built.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    init {
        // If the mapper or the upstream fails, onErrorReturn emits one ContextualErrorEvent and
        // then completes, so that subscriber receives no further events.
        safeTrackingObservable = trackingSubject.map(contextMapper).onErrorReturn(this::wrapError)

        mixpanelApiWrapper = get(parameters = { parametersOf(this) })
        logger = get(parameters = { parametersOf(this) })
    }

    override fun getTrackingSubject(): Observable<ContextualMixpanelWrapper> {
        return safeTrackingObservable
    }

    override fun getTrackingSubscriber(): MixpanelIntermediaryObserver {
        return MixpanelIntermediaryObserver(object : Observer<ContextualMixpanelWrapper> {
            override fun onCompleted() {
                trackingSubject.onCompleted()
            }

            override fun onError(e: Throwable) {
                trackingSubject.onError(e)
            }

            override fun onNext(t: ContextualMixpanelWrapper) {
                trackingSubject.onNext(t)
            }
        })
    }

    fun track(event: ContextualMixpanelWrapper) {
        logger.d("tracking an event: \"${event.eventName}\"")
        // A PublishSubject delivers only to current subscribers, so events sent before anyone
        // subscribes are dropped.
        trackingSubject.onNext(event)
    }

    private fun wrapError(e: Throwable): ContextualErrorEvent {
        return ContextualErrorEvent(error = e, factories = HashMap())
    }
}
