/*
 * Holds the shared state of one flex-dates self-serve flow: the chosen plan, stored as an optional
 * value that starts empty, and the itinerary stream for the given id. setPlanOption pushes a new
 * plan into the subject, and every subscriber sees it.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.ItineraryProvider
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextProvider
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeOption
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FlexDatesSelfServeContextProviderImpl(
    itineraryId: Itinerary.Id,
    itineraryProvider: ItineraryProvider,
) : FlexDatesSelfServeContextProvider {
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so late readers see the
     * current plan or Option.none.
     */
    override val planOption: BehaviorSubject<Option<FlexDatesSelfServeOption.PlanDetails>> =
        BehaviorSubject.createDefault<Option<FlexDatesSelfServeOption.PlanDetails>>(Option.none)
    override val itinerary: Observable<Itinerary> = itineraryProvider.getItinerary(itineraryId)
    override fun setPlanOption(option: FlexDatesSelfServeOption.PlanDetails) {
        planOption.onNext(Option(option))
    }
}
