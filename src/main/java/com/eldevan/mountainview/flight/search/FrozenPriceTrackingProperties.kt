/*
 * Copies a frozen price's extra tracking properties into a Mixpanel wrapper, returning what putAll
 * returns.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class FrozenPriceTrackingProperties(private val frozenPrice: FrozenPrice) : Function1<ContextualMixpanelWrapper, Any> {
    override fun invoke(wrapper: ContextualMixpanelWrapper): Any {
        // Null properties become an empty map, so nothing is added.
        return wrapper.putAll(frozenPrice.extraTrackingProperties ?: emptyMap<String, String>())
    }
}
