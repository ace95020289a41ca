/*
 * Applies one of three mappings chosen by classId: 0 adds Effect.TryAgain to an InnerState through
 * the delegate held in event, and the others add tracking data to a Mixpanel wrapper.
 */
package com.eldevan.air.exchange.slicepicker

import com.google.gson.JsonElement
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.InnerState
import com.eldevan.air.protection.ShopProtectionOfferResponse
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class EffectOrTrackingMapper(private val event: Any, private val classId: Int) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = when (classId) {
        0 -> {
            (event as ExchangeSliceFlightViewModelDelegate)
                .run { (it as InnerState).withEffects(Effect.TryAgain) }
        }
        // Branch 1 needs event to be a ShopProtectionOfferResponse; any other non-zero classId
        // falls through to the JsonElement branch, and a wrong type fails at the cast.
        1 -> (it as ContextualMixpanelWrapper).putAll((event as ShopProtectionOfferResponse).trackingProperties)
        else -> (it as ContextualMixpanelWrapper).putAll(event as JsonElement)
    }
}
