/*
 * Declares lookup of a trip by fare id as a Maybe.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import io.reactivex.Maybe

interface TripManager {

    fun getTrip(fareId: Fare.Id): Maybe<Trip>

}
