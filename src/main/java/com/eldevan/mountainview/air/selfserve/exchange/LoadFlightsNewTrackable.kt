/*
 * Adds a successful prediction's tracking properties to an analytics wrapper. Any other response
 * makes the cast throw when the wrapper is invoked.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class LoadFlightsNewTrackable(private val resp: ExchangePredictionResponse): (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return wrapper.putAll((resp as ExchangePredictionResponse.Success).trackingProperties)
    }
}
