/*
 * A state update that, when applied to an inner state, returns the delegate's change for a copy of
 * that state with isHotelMultiRoomAvailable replaced.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.mvi.base.Change

class HotelMultiRoomAvailableUpdate(
    val delegate: SlimSearchViewModelDelegate,
    val isHotelMultiRoomAvailable: Boolean?
) : (SlimSearchViewModelDelegate.InnerState) -> Change<SlimSearchViewModelDelegate.InnerState, Effect> {

    override fun invoke(innerState: SlimSearchViewModelDelegate.InnerState): Change<SlimSearchViewModelDelegate.InnerState, Effect> {
        // A null flag fails this assertion with NullPointerException when the update runs, not
        // when it is built.
        val available = isHotelMultiRoomAvailable!!
        return delegate.asChange(innerState.copy(isHotelMultiRoomAvailable = available))
    }
}
