package com.eldevan.air.pricefreeze.similarflights

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripManagerImpl
import io.reactivex.Maybe

/**
 * Answers slice and trip lookups from the similar-flights search for the frozen price's id and
 * traveler count.
 */
class TripProvider(
    private val contextManager: FrozenFlightChangeContextManager,
    private val flightsFinder: SimilarFlightsFinder,
) : TripManagerImpl.TripProvider, SlicePickerManagerImpl.PickableSliceProvider {

    override fun loadPickableSlice(fareId: Fare.Id, sliceDirection: SliceDirection): Maybe<PickableSlice> {
        return flightsFinder.loadFlights(
            contextManager.originalFrozenPrice.id,
            contextManager.travelersCount
        ) { response ->
            requireSuccess(response).ratedSlices
                .firstNotNullOfOrNull { ratedSlice ->
                    ratedSlice.slice.segments
                        .takeIf { sliceDirection == it.first().slice.direction }
                        ?.takeIf {
                            // Only each slice's first trip is searched; first() throws if a slice
                            // has no trips or no segments.
                            val firstRatedTrip = ratedSlice.trips.first()
                            val allFares = firstRatedTrip.bundles
                                .let { itBundles ->
                                    itBundles.flatMap { it.flight.tripFares } +
                                            itBundles.flatMap { it.car.tripFares } +
                                            itBundles.flatMap { it.hotel.tripFares } +
                                            firstRatedTrip.baggageTripFares +
                                            firstRatedTrip.insuranceTripFares
                                }
                            // Matches if fareId is among that trip's flight, car, hotel, baggage
                            // or insurance fares.
                            fareId in allFares.map { it.fare.id }
                        }?.let {
                            // The first matching slice wins; if none match, the !! below throws a
                            // NullPointerException.
                            ratedSlice.slice
                        }
                }!!
        }
    }

    /**
     * Uses only the first rated slice; first {} throws NoSuchElementException if no trip's slice
     * lists fareId.
     */
    override fun loadTrip(fareId: Fare.Id): Maybe<Trip> {
        return flightsFinder.loadFlights(
            contextManager.originalFrozenPrice.id,
            contextManager.travelersCount
        ) { response ->
            requireSuccess(response).ratedSlices.first().trips.first { fareId in it.slice.fareId }
        }
    }
}
