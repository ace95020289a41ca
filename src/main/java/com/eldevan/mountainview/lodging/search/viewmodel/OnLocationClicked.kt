/*
 * Forwards a location tap to the delegate by enqueuing an OnLocationClickedAction that carries the
 * option and the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption

internal class OnLocationClicked(
    private val receiver: HotelSearchViewModelDelegate
) : (LocationOption) -> Unit {
    override fun invoke(locationOption: LocationOption) {
        receiver.enqueue(OnLocationClickedAction(locationOption, receiver))
    }
}
