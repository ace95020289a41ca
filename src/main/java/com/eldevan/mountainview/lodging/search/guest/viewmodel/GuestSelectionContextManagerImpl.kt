package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import io.reactivex.Observable

/**
 * Delegates to the provider; exposing its subject as Observable keeps callers from emitting values
 * directly.
 */
class GuestSelectionContextManagerImpl(private val guestSelectionContextProvider: GuestSelectionContextProvider) : GuestSelectionContextManager {

    override val selectedGuestsCount: Observable<LodgingGuestCount> = guestSelectionContextProvider.selectedGuestsCount

    override fun setSelectedGuestsCount(lodgingGuestCount: LodgingGuestCount) {
        guestSelectionContextProvider.setSelectedGuestsCount(lodgingGuestCount)
    }
}
