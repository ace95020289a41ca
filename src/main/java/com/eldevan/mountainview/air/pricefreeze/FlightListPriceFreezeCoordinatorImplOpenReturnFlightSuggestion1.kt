/*
 * A single-argument function object that carries one price freeze entry link into event tracking
 * when it is invoked.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import kotlin.jvm.internal.Lambda

// Adds the entry link's tracking properties to the tracked event.
class FlightListPriceFreezeCoordinatorImplOpenReturnFlightSuggestion1(
    @JvmField val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink
) : Lambda<Any?>(1), Function1<ContextualMixpanelWrapper, Any?> {

    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? {
        // Hands back putAll's own result, so the caller receives whatever the wrapper's putAll
        // returns.
        return wrapper.putAll(priceFreezeOfferEntryLink.trackingProperties)
    }
}
