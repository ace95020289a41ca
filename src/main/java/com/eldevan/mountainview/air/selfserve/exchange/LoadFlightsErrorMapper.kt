/*
 * Replaces any throwable with the Error prediction response and does not keep the throwable.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse

object LoadFlightsErrorMapper: (Throwable) -> ExchangePredictionResponse {
    override fun invoke(error: Throwable): ExchangePredictionResponse {
        return ExchangePredictionResponse.Error
    }
}
