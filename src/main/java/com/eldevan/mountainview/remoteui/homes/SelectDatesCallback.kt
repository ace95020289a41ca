/*
 * Callback for a remote UI dates picker: it turns the picked TravelDates into StayDates and sends
 * them to the coordinator with the action's onDatesSelected and tracking context.
 */
package com.eldevan.mountainview.remoteui.homes

import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

class SelectDatesCallback(
    private val handler: HomesSideEffectHandlerImpl,
    private val action: FlowSideEffect.Homes.HomesDatesSelect,
    private val trackingContext: TrackingContext
) : (Any?) -> Unit {

    override fun invoke(date: Any?) {
        // Any other value, including null, fails this cast with an exception.
        val checkInCheckOut = date as TravelDates
        handler.coordinator.performGson(
            action.onDatesSelected,
            StayDates(checkInCheckOut.startDay, checkInCheckOut.endDay),
            trackingContext
        )
    }
}
