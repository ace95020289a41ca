/*
 * Callback for a remote UI main guest picker: it casts the chosen value to Driver, looks up the
 * saved traveler with the same id, and sends the driver's API model to the coordinator with
 * onMainGuestSelected and tracking context.
 */
package com.eldevan.mountainview.remoteui.homes

import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.ground.driver.toApiModel
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

class SelectHomesCallback(
    private val handler: HomesSideEffectHandlerImpl,
    private val action: FlowSideEffect.Homes.HomesSelect,
    private val trackingContext: TrackingContext
) : (Any?) -> Unit {

    override fun invoke(driver: Any?) {

        val d = driver as Driver
        // If no travelers list is saved, or no traveler shares the driver's id, person is null and
        // toApiModel receives null.
        val peopleList = SavedItem.Travelers.value.currentValue.orNull as PeopleList?
        val person = peopleList?.people?.find { it.id == d.id }

        handler.coordinator.performGson(
            action.onMainGuestSelected,
            d.toApiModel(person),
            trackingContext
        )
    }
}
