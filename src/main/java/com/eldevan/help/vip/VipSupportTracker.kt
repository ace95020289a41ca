package com.eldevan.help.vip

/**
 * Tracks where VIP support is shown and chosen.
 */
interface VipSupportTracker {

    /**
     * Where VIP support was chosen. The order is the one the tracked vip_entry values follow.
     */
    enum class EntryType {
        CONFIRM_ITINERARY,
        FARE_DETAILS,
        REVIEW_DETAILS_TOGGLE,
        REVIEW_DETAILS_MORE_INFO
    }

    fun vipSupportSelected(entryType: EntryType)

    fun vipSupportShownOnConfirmItinerary()

    fun vipSupportShownOnFareDetails()

    fun vipSupportShownOnReviewDetails()

    fun vipSupportTakeoverShown()
}
