/*
 * Combines a prediction response, carriers and regions into an optional trip id for the fare given
 * at construction, in the shape of a three-source combine function. The generic types only satisfy
 * the interface: each argument is cast to its model, so sources given in another order fail with a
 * ClassCastException.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.utils.Option
import io.reactivex.functions.Function3

class GetTripIdCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(private val fareId: Fare.Id) : Function3<T1, T2, T3, R> {
    override fun apply(
        response: T1,
        carriers: T2,
        regions: T3
    ): R {
        val regionsModel = regions as Regions
        val carriersModel = carriers as Carriers
        val responseModel = response as ExchangePredictionResponse

        // Only a successful prediction can hold the trip for the fare
        val tripId = if (responseModel is ExchangePredictionResponse.Success) {
            responseModel.solutions.findTrip(carriersModel.carriers, regionsModel.regions, fareId.value)?.id
        } else {
            null
        }

        // An error response and a fare with no matching trip both give an empty Option, and the
        // cast to R is unchecked.
        return (if (tripId != null) Option(tripId) else Option.none) as R
    }
}
