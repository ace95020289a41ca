/*
 * A contract that exposes the selected guest count as a read-only stream, along with a setter to
 * change it.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import io.reactivex.Observable

interface GuestSelectionContextManager {
    val selectedGuestsCount: Observable<LodgingGuestCount>
    fun setSelectedGuestsCount(lodgingGuestCount: LodgingGuestCount)
}
