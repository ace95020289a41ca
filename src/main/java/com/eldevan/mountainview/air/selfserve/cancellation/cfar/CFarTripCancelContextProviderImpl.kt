/*
 * Holds the CFar cancellation scenarios chosen during the flow so that screens can share them,
 * along with the itinerary stream for the given id. Both scenario subjects start as Option.none
 * and replay their latest value to new subscribers, and each setter pushes a wrapped scenario that
 * replaces the one before.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.cancel.CFarTripCancelContextProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.ItineraryProvider
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CFarTripCancelContextProviderImpl(
    itineraryId: Itinerary.Id,
    itineraryProvider: ItineraryProvider
) : CFarTripCancelContextProvider {
    override val singleScenario: BehaviorSubject<Option<CFarCancellationScenario.Page>> =
        BehaviorSubject.createDefault(Option.none)

    override val multipleScenario: BehaviorSubject<Option<CFarCancellationScenario.Multiple>> =
        BehaviorSubject.createDefault(Option.none)

    /**
     * Obtained once at construction, so every subscriber gets this same observable.
     */
    override val itinerary: Observable<Itinerary> =
        itineraryProvider.getItinerary(itineraryId)


    override fun setMultipleScenario(scenario: CFarCancellationScenario.Multiple) {
        multipleScenario.onNext(Option(scenario))
    }

    override fun setSingleScenario(scenario: CFarCancellationScenario.Page) {
        singleScenario.onNext(Option(scenario))
    }
}
