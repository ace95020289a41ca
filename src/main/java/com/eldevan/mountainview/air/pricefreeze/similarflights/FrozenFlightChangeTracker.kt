/*
 * Records a slice-selection tap for the frozen-flight change screen. It picks the analytics event
 * and forward-tracking key for the slice direction, attaches the optional trackable under that
 * key, then sends the event. All ForwardTrackingTracker calls go to the injected tracker through
 * delegation.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.air.pricefreeze.similarflights.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class FrozenFlightChangeTracker(
    tracker: ForwardTrackingTracker
) : SliceConfirmationActivity.Tracker, ForwardTrackingTracker by tracker {

    override fun trackSliceSelected(
        sliceDirection: SliceDirection,
        trackable: Trackable?
    ) {
        // Each direction maps to an event plus key pair, so Outbound gets the outbound event and
        // key, and Return gets the return pair.
        val (mixpanelEvent, forwardTrackingName) = when (sliceDirection) {
            SliceDirection.Outbound -> AirMixpanelEvent.TAPPED_SELECT_THIS_OUTBOUND to "com.eldevan.mountainview.activities.EXTRA_OUTBOUND_PICKABLE_SLICE"
            SliceDirection.Return -> AirMixpanelEvent.TAPPED_SELECT_THIS_RETURN to "com.eldevan.mountainview.activities.EXTRA_INBOUND_PICKABLE_SLICE"
        }
        // A null trackable skips forward tracking, but the analytics event below is still sent.
        trackable?.let {
            addForwardTrackingInfo(forwardTrackingName, it)
        }
        mixpanelEvent.contextualize().track()
    }
}
