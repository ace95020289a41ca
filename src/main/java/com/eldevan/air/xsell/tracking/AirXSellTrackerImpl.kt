/*
 * Records cross-sell banner taps as tracking events, handing every other tracker call to the
 * wrapped forward tracker.
 */
package com.eldevan.air.xsell.tracking

import com.eldevan.tracking.forward.ForwardTrackingTracker

internal class AirXSellTrackerImpl(
    tracker: ForwardTrackingTracker
) : AirXSellTracker, ForwardTrackingTracker by tracker {

    override fun trackXSellBannerTap(entryPointEnum: AirXSellEntryPointEnum) {
        AirXSellTrackingEvents.TAPPED_AIR_XSELL_ENTRY
            .contextualize()
            .apply {
                put("feature_entry_type", entryPointEnum.tracking)
                // HOME_SCREEN gets the home banner name; every other entry point, including
                // TRIP_DETAILS, gets the confirmation banner name.
                put("banner_name", when (entryPointEnum) {
                    AirXSellEntryPointEnum.HOME_SCREEN -> AirXSellTracker.AirXSellBannerEnum.HOME_SCREEN
                    else -> AirXSellTracker.AirXSellBannerEnum.CONFIRMATION_SCREEN
                }.trackingName)
            }
            .track()
    }
}
