/*
 * Resolves the trip for one fare id inside a Solutions object, using the carrier and region data
 * passed to the constructor. A failed lookup becomes an exception, not a null result.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripNotFoundException
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers

class TripLookupLambda(
        private val carriers: Carriers,
        private val regions: Regions,
        private val fareId: Fare.Id
) : Function1<Solutions, Trip> {

    override fun invoke(solutions: Solutions): Trip {
        // findTrip receives the raw carrier and region collections and the fare id's plain value.
        // A null result throws TripNotFoundException carrying the typed fare id.
        return solutions.findTrip(carriers.carriers,
                regions.regions,
                fareId.value
        ) ?: throw TripNotFoundException(fareId)
    }
}
