/*
 * Turns a GuestSelectionContextProvider into search criteria. Guest counts are delegated to the
 * provider, while room criteria live only in this object.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import io.reactivex.Observable

class GuestSelectionContextManagerImpl(private val guestSelectionContextProvider: GuestSelectionContextProvider) : SearchCriteriaSelectionContextManager {

    override val selectedGuestsCount: Observable<LodgingGuestCount> = guestSelectionContextProvider.selectedGuestsCount

    override fun setSelectedGuestsCount(lodgingGuestCount: LodgingGuestCount) {
        guestSelectionContextProvider.setSelectedGuestsCount(lodgingGuestCount)
    }

    /**
     * Room criteria are kept in memory only; unlike guest counts, they are not persisted through
     * the provider.
     */
    private var roomCriteria: RoomCriteria = RoomCriteria.default

    override var selectedSearchCriteria: LodgingSearchCriteria
        get() = LodgingSearchCriteria(guestSelectionContextProvider.selectedGuestsCount.value ?: LodgingGuestCount.default, roomCriteria)
        set(value) {
            roomCriteria = value.roomCriteria
            setSelectedGuestsCount(value.lodgingGuestCount)
        }

    /**
     * Each read builds a new criteria object from the latest count.
     */
    override val currentLodgingSearchCriteria: LodgingSearchCriteria
        get() = selectedSearchCriteria
}
