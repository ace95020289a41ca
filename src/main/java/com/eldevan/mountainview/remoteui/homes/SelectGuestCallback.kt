/*
 * Callback for a remote UI guest picker: it builds Guests from three loosely typed values and
 * sends them to the coordinator with the action's selectGuestsActions and tracking context.
 */
package com.eldevan.mountainview.remoteui.homes

import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

class SelectGuestCallback(
    private val handler: HomesSideEffectHandlerImpl,
    private val action: FlowSideEffect.Homes.GuestSelect,
    private val trackingContext: TrackingContext
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(
        adults: Any?,
        children: Any?,
        hasInfants: Any?
    ) {
        // Only adults is required and must be a Number, truncated to Int; a null infants flag
        // becomes false and null children become 0.
        val guests = Guests(
            (adults as Number).toInt(),
            hasInfants as Boolean? ?: false,
            children as Int? ?: 0
        )
        handler.coordinator.performGson(
            action.selectGuestsActions,
            guests,
            trackingContext
        )
    }
}
