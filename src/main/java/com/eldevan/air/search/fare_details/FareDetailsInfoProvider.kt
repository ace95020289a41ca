/*
 * Contract for fetching fare details for a trip's chosen fares as an optional response, and for
 * exposing an optional list of interFlows strings.
 */
package com.eldevan.air.search.fare_details

import com.eldevan.air.api.fare.models.FareDetailsResponse
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.utils.Option

import io.reactivex.Maybe

interface FareDetailsInfoProvider {
    fun fareDetailsInfo(
        tripId: Trip.Id,
        fareIds: List<Fare.Id>,
        tripType: TripType
    ): Maybe<Option<FareDetailsResponse>>

    val interFlows: List<String>?
}
