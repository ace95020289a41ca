/*
 * Reports views of the CFAR info screen through BaseLodgingTracker, which is built from the store,
 * the tracker and the screen name passed in.
 */
package com.eldevan.mountainview.lodging.cfar.info.viewmodel

import com.eldevan.mountainview.lodging.cfar.info.CFARInfoFragment
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable

class CfarInfoTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore, mixpanelTracker: MixpanelTracker, screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
    CFARInfoFragment.CfarInfoTracker {

    /**
     * These five store trackable types are given to the base tracker as its defaults. The event's
     * own trackable arrives separately through viewedCfarInfoScreen.
     */
    override val defaultTrackableTypes = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.PRODUCT,
        LodgingTrackingStore.TrackableType.PRICE_SUGGESTION,
        LodgingTrackingStore.TrackableType.RECOMMENDED_SOURCE
    )

    /**
     * The trackable may be null, since the delegate sends null when no CFAR product exists. It is
     * still wrapped in a one-element array and spread into the vararg.
     */
    override fun viewedCfarInfoScreen(trackable: Trackable?) {
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_CFAR_INFO_SCREEN, trackables = *arrayOf(trackable))
    }

}
