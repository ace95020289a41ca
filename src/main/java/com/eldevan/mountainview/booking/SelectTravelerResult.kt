package com.eldevan.mountainview.booking

import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

class SelectTravelerResult(
    val priceQuoteData: PriceQuoteData,
    val paymentMethods: List<PaymentMethod>?
): Trackable {

    override fun trackingArgs(tracking: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return tracking.appendTrackingArgs(trackable {
            // Only the currency name is tracked. Payment methods are not added to the tracking
            // args.
            // The user's currency is that of the user pricing, else that of the base pricing.
            val pricing = priceQuoteData.itinerary.itineraryPricing
            put("Currency", (pricing.userPricing ?: pricing.pricing).totalPricing.currency)
        })
    }
}
