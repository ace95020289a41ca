/*
 * Turns a tap on an autocompleted location of a given place type into an event queued on the
 * search delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.search.model.PlaceType

class AutoCompletedLocationClickHandler(
    private val receiver: HotelSearchViewModelDelegate
) : (LocationOption, PlaceType) -> Unit {

    override fun invoke(option: LocationOption, type: PlaceType) {
        receiver.enqueue(OnAutoCompletedLocationClicked1(option, type, receiver))
    }
}
