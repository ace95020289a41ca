/*
 * Finds, in a successful exchange prediction, the pickable return-direction slice for the fare
 * given at construction and wraps it in an Option. The three generic inputs are cast to the
 * response, carriers and regions models, in that order, so any other order throws.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.api.solutions.findPickableSlice
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.utils.Option
import io.reactivex.functions.Function3

class InboundPickableExchangeSliceCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(private val fareId: Fare.Id) : Function3<T1, T2, T3, R> {
    override fun apply(
        response: T1,
        carriers: T2,
        regions: T3
    ): R {
        val regionsModel = regions as Regions
        val carriersModel = carriers as Carriers
        val responseModel = response as ExchangePredictionResponse

        val slice = if (responseModel is ExchangePredictionResponse.Success) {
            // SliceDirection.Return picks the inbound leg, and this is the only line that differs
            // from the outbound combiner.
            responseModel.solutions.findPickableSlice(carriersModel.carriers, regionsModel.regions, fareId.value, SliceDirection.Return)
        } else {
            null
        }

        // Empty when the response is not Success or no slice matches the fare.
        return (if (slice != null) Option(slice) else Option.none) as R
    }
}
