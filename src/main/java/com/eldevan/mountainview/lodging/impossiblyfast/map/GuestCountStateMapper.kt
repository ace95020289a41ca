/*
 * Curried reducer: a guest count yields a function that copies the inner state with that count and
 * passes the copy to the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.mvi.base.Change

internal class GuestCountStateMapper(
    private val delegate: LodgingMapViewModelDelegate
) : (LodgingGuestCount) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {

    /**
     * The guest is captured here, and the state is supplied only when the returned lambda runs.
     */
    override fun invoke(guest: LodgingGuestCount): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> = { state ->
        delegate.asChange(
            state.copy(guest = guest)
        )
    }
}
