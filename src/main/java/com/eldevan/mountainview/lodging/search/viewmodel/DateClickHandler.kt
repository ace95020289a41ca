/*
 * Handles a date pick for a location, then queues a date-click event on the search delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

class DateClickHandler(
    private val receiver: HotelSearchViewModelDelegate
) : (LocationOption, TravelDates, LodgingGuestCount?) -> Unit {

    override fun invoke(option: LocationOption, dates: TravelDates, count: LodgingGuestCount?) {
        // A null count keeps the guest count already stored in the shared context manager, and any
        // update happens before the event is queued.
        if (count != null) {
            receiver.guestSelectionContextManager.selectedGuestsCount = count
        }
        receiver.enqueue(
            OnDateClicked2(receiver, option, dates)
        )
    }
}
