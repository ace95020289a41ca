package com.eldevan.mountainview.lodging.calendar.model

/**
 * The guests and rooms a lodging search is made for.
 */
data class LodgingSearchCriteria(
    val lodgingGuestCount: LodgingGuestCount,
    val roomCriteria: RoomCriteria
) {

    companion object {
        /**
         * The default guest count in a single room.
         */
        val default: LodgingSearchCriteria = LodgingSearchCriteria(LodgingGuestCount.default, RoomCriteria.default)
    }
}
