/*
 * Casts the stored receiver to the delegate and passes the params and watch type straight to its
 * watch method.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.watches.WatchType

class PredictionViewModelDelegateWatchCallback(
    private val receiver: Any
) : (FlightSearchParams, WatchType) -> Unit {

    override fun invoke(params: FlightSearchParams, type: WatchType) {
        (receiver as PredictionViewModelDelegate).watch(params, type)
    }
}
