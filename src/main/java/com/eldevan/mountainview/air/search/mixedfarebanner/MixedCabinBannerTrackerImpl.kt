/*
 * Sends a tracking event when the mixed cabin banner is shown and delegates every other
 * ForwardTrackingTracker call to the injected tracker. The event is contextualized, filled with
 * the screen name, a fixed mixed-cabin flag and the trackable's args, and then sent.
 */
package com.eldevan.mountainview.air.search.mixedfarebanner

import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerTracker
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class MixedCabinBannerTrackerImpl(val tracker: ForwardTrackingTracker,
                                  val screenName: String?) : ForwardTrackingTracker by tracker,
                                                             MixedCabinBannerTracker {

    override fun trackMixedFareBannerViewed(trackable: DefaultTrackable?) {
        (AirModuleTrackingEvents.MIXED_CABIN_BANNER_DISPLAYED
                .contextualize() as ContextualEventShell)
                .run {
                    // A null screenName is put as it is.
                    put("screen", screenName)
                    put("is_mixed_cabin", true)
                    appendTrackingArgs(trackable)
                    // track() runs last so the event carries every property added above.
                    track()
                }
    }
}
