/*
 * Passes each trip lookup by fare id to an injected TripProvider and returns its Maybe unchanged,
 * with no caching or mapping.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import io.reactivex.Maybe

class TripManagerImpl(val tripProvider: TripProvider) : TripManager {

    interface TripProvider {
        fun loadTrip(fareId: Fare.Id): Maybe<Trip>
    }

    override fun getTrip(fareId: Fare.Id): Maybe<Trip> = tripProvider.loadTrip(fareId)

}
