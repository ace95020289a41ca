/*
 * A single-argument function object that keeps one price freeze entry link so its properties can
 * be merged into an event wrapper later.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import kotlin.jvm.internal.Lambda

// Adds the entry link's tracking properties to the tracked event.
class FlightListPriceFreezeCoordinatorImplOpenSliceConfirmedLink1(
    @JvmField val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink
) : Lambda<Any?>(1), Function1<ContextualMixpanelWrapper, Any?> {

    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? {
        // The properties are read from the link at call time, not at construction, and putAll's
        // result is returned unchanged.
        return wrapper.putAll(priceFreezeOfferEntryLink.trackingProperties)
    }
}
