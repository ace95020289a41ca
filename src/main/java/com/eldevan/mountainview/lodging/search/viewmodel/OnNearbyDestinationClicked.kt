/*
 * Forwards a nearby destination tap to the delegate by enqueuing an action that carries the chosen
 * option and the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption

internal class OnNearbyDestinationClicked(
    private val receiver: HotelSearchViewModelDelegate
) : (LocationOption) -> Unit {
    override fun invoke(locationOption: LocationOption) {
        receiver.enqueue(OnNearbyDestinationClickedAction(locationOption, receiver))
    }
}
