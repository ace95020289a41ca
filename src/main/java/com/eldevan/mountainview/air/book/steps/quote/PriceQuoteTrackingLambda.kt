package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.trackable

/**
 * Appends the itinerary and the protection offer tracking properties of a price quote.
 */
class PriceQuoteTrackingLambda(
    private val data: PriceQuoteData
) : Function1<ContextualMixpanelWrapper, Any?> {

    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? {
        wrapper.appendTrackingArgs(data.itinerary)
        // Itinerary properties are appended before the protection offer properties, and only the
        // second append's result is returned.
        return wrapper.appendTrackingArgs(
            trackable { putAll(data.protectionOffers?.trackingProperties) }
        )
    }
}
