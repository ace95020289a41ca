/*
 * Records VIP support analytics. Each method takes a fixed AirMixpanelEvent, calls contextualize,
 * sometimes adds one property, and calls track. Every other ForwardTrackingTracker member is
 * delegated to the injected tracker.
 */
package com.eldevan.mountainview.help

import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingTracker
import kotlin.NoWhenBranchMatchedException

class VipSupportTrackerImpl(
        private val tracker: ForwardTrackingTracker
) : VipSupportTracker, ForwardTrackingTracker by tracker {

    /**
     * The entry type is chosen by ordinal, so reordering EntryType constants changes the logged
     * value. For example, ordinal 2 logs "vip_review_details_toggle", and any ordinal above 3
     * throws NoWhenBranchMatchedException.
     */
    override fun vipSupportSelected(entryType: VipSupportTracker.EntryType) =
            AirMixpanelEvent.VIP_SELECTED
                    .contextualize()
                    .put(
                            "vip_entry",
                            when (entryType.ordinal) {
                                0 -> "vip_itinerary_confirmation"
                                1 -> "vip_fare_details_toggle"
                                2 -> "vip_review_details_toggle"
                                3 -> "vip_review_details_more_info"
                                else -> throw NoWhenBranchMatchedException()
                            }
                    )
                    .track()

    /**
     * This shares VIEWED_TAKEOVER with vipSupportTakeoverShown, and only the takeover_name value
     * tells the two events apart.
     */
    override fun vipSupportShownOnConfirmItinerary() {
        AirMixpanelEvent.VIEWED_TAKEOVER.contextualize()
                .put("takeover_name", "vip_itinerary_confirmation")
                .track()
    }

    override fun vipSupportShownOnFareDetails() =
            AirMixpanelEvent.VIP_FARE_DETAILS_TOGGLE_SHOWN
                    .contextualize()
                    .track()

    override fun vipSupportShownOnReviewDetails() =
            AirMixpanelEvent.VIP_REVIEW_DETAILS_TOGGLE_SHOWN
                    .contextualize()
                    .track()

    override fun vipSupportTakeoverShown() {
        AirMixpanelEvent.VIEWED_TAKEOVER
                .contextualize()
                .put("takeover_name", "vip_more_info")
                .track()
    }
}
