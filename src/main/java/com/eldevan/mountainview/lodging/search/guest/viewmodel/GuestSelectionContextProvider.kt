/*
 * A contract for the guest count source. Exposing a BehaviorSubject lets callers read its latest
 * value synchronously as well as subscribe to it.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import io.reactivex.subjects.BehaviorSubject

interface GuestSelectionContextProvider {
    val selectedGuestsCount: BehaviorSubject<LodgingGuestCount>
    fun setSelectedGuestsCount(lodgingGuestCount: LodgingGuestCount)
}
