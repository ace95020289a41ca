/*
 * Builds a rebooking context for one itinerary by joining the itineraries stream with the carriers
 * stream. It looks up the requested id and converts the stored itinerary into the domain
 * Itinerary, resolving slices against the carriers. It also adds the original itinerary id, the
 * slice direction and the passengers formatted for the app locale. Itinerary maps that lack the id
 * are skipped, not treated as errors.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingItineraryProvider
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.selfserve.toItineraryPassengers
import com.eldevan.mountainview.air.selfserve.toSlice
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.booking.itinerary.rebookingFlowType
import com.eldevan.mountainview.models.v2.booking.itinerary.rebookingItineraryId
import com.eldevan.mountainview.models.v2.booking.itinerary.slices
import com.eldevan.mountainview.models.v2.carrier.Carriers

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The itineraries stream is Lazy, so it is first obtained when getRebookingContextForItinerary is
 * called.
 */
class RebookingItineraryProviderImpl(
    private val carriers: Observable<Carriers>,
    private val itineraries: Lazy<Observable<Itineraries>>,
    private val hopperLocaleReader: HopperLocaleReader,
) : RebookingItineraryProvider {

    override fun getRebookingContextForItinerary(
        itineraryId: Itinerary.Id
    ): Observable<RebookingManager.RebookingItineraryContext> {
        // combineLatest emits only once both sources have emitted, and again on each later
        // emission, so a carriers update rebuilds the context from the last found itinerary.
        // Maybe.fromCallable returning null completes empty. So if the map holds only ids "a" and
        // "b" and "c" is requested, that map produces nothing.
        return Observables.combineLatest(
            itineraries.value.flatMapMaybe { all -> Maybe.fromCallable<com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary> { all[itineraryId.value] } },
            carriers,
        ) { itinerary, carriers ->
            RebookingManager.RebookingItineraryContext(
                itinerary = Itinerary(
                    id = Itinerary.Id(itinerary.id),
                    slices = itinerary.slices().map { it.toSlice(carriers = carriers) },
                    isCartFlow = itinerary.isCartFlow,
                ),
                originalItineraryId = itinerary.rebookingItineraryId(),
                sliceDirection = itinerary.rebookingFlowType().sliceDirection,
                passengers = itinerary.toItineraryPassengers(hopperLocaleReader.appLocale),
            )
        }
    }
}
