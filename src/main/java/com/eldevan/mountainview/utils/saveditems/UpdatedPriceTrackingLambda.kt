/*
 * Adds a pricing response's tracking properties to a ContextualMixpanelWrapper, holding the
 * response so the properties are put in only when invoked.
 */
package com.eldevan.mountainview.utils.saveditems

import com.eldevan.air.pricefreeze.price.LatestPricingResponse
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class UpdatedPriceTrackingLambda(private val response: LatestPricingResponse) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(tracker: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        tracker.putAll(response.trackingProperties)
}
