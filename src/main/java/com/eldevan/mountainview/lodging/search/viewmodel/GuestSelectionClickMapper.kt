/*
 * Builds a GuestSelectionClickFlow from the delegate and each guest count it receives; the count
 * is passed through without checks.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount

class GuestSelectionClickMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<LodgingGuestCount, Any> {
    override fun invoke(guestCount: LodgingGuestCount) =
            GuestSelectionClickFlow(delegate, guestCount)
}
