/*
 * Records on an analytics wrapper whether the exchange context holds changed dates or a changed
 * airport, then appends the chosen exchange option's tracking properties.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class ReviewAnalyticsWrapper(private val impl: TripExchangeContextProviderImpl): (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Each flag is true only when both nested levels hold a value, and a value of an
        // unexpected type makes the cast throw.
        wrapper.put("exchange_dates_changed", impl.exchangeTravelDates.value?.value?.let { it as TravelDates } != null)
        wrapper.put("exchange_airport_changed", impl.exchangeRoute.value?.value?.let { it as Route } != null)
        return wrapper.appendTrackingArgs(impl.exchangeOption.value?.value?.let { it as TripExchangeManager.ExchangeOption }?.trackingProperties)
    }
}
