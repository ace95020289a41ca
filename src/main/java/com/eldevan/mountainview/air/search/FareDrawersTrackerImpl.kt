/*
 * Tracker for fare drawer interactions that sends one fixed event per action, letting the optional
 * Trackable add its arguments to the event before sending. Every other ForwardTrackingTracker
 * member is delegated to the wrapped tracker, which also performs each track call made here.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.FareDrawersTracker
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class FareDrawersTrackerImpl(
    private val tracker: ForwardTrackingTracker
) : FareDrawersTracker, ForwardTrackingTracker by tracker {
    override fun sliceSelected(args: Trackable?) {
        // With null args the event is sent without any extra arguments.
        track(
            AirMixpanelEvent.VIEWED_SLICE.contextualize()
                .also { event -> args?.trackingArgs(event) }
        )
    }

    override fun sliceConfirmed(args: Trackable?) {
        track(
            AirMixpanelEvent.CONFIRMED_SLICE.contextualize()
                .also { event -> args?.trackingArgs(event) }
        )
    }

    /**
     * The event is the shelf-filters tap event, which is shared with no other method here.
     */
    override fun fareLabelTapped(screen: NamedScreen, args: Trackable?) {
        track(
            AirModuleTrackingEvents.TAPPED_SHELF_FILTERS.contextualize()
                .also { event -> args?.trackingArgs(event) }
        )
    }

    override fun viewedDrawerUpsell(sliceDirection: SliceDirection, args: Trackable?) {
        // The event is the same regardless of slice direction; only args add detail.
        track(
            AirModuleTrackingEvents.VIEWED_DRAWER_UPSELL.contextualize()
                .also { event -> args?.trackingArgs(event) }
        )
    }
}
