/*
 * Supplies trips and pickable slices for changing a frozen-price flight by shopping similar
 * flights. Both loaders read the frozen price id and the traveler count from the context manager
 * and pass them to the finder. Each loader then maps the response through requireSuccess, whose
 * result provides the solutions, carriers and regions. These are searched by the fare id's value.
 */
package com.eldevan.air.pricefreeze.similarflights

import com.eldevan.air.api.solutions.findPickableSlice
import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripManagerImpl
import io.reactivex.Maybe

class TripProvider(
    private val contextManager: FrozenFlightChangeContextManager,
    private val flightsFinder: SimilarFlightsFinder,
) : TripManagerImpl.TripProvider, SlicePickerManagerImpl.PickableSliceProvider {

    override fun loadPickableSlice(fareId: Fare.Id, sliceDirection: SliceDirection): Maybe<PickableSlice> {
        // Looks up the slice for fareId in the requested direction among the solutions, carriers
        // and regions of the successful response.
        return flightsFinder.loadFlights(
            contextManager.originalFrozenPrice.id,
            contextManager.travelersCount
        ) { response ->
            requireSuccess(response).let { it.solutions.findPickableSlice(it.carriers, it.regions, fareId.value, sliceDirection) }
        }
    }

    /**
     * An unknown fare id fails the returned Maybe with IllegalArgumentException.
     */
    override fun loadTrip(fareId: Fare.Id): Maybe<Trip> {
        // Uses the same load inputs as loadPickableSlice, but a null from findTrip is turned into
        // an exception inside the mapping lambda.
        return flightsFinder.loadFlights(
            contextManager.originalFrozenPrice.id,
            contextManager.travelersCount
        ) { response ->
            requireSuccess(response).let { it.solutions.findTrip(it.carriers, it.regions, fareId.value) }
                ?: throw IllegalArgumentException("Can't find trip with fare id '${fareId.value}'")
        }
    }
}
