/*
 * Sends hopper tree cell clicks to Mixpanel: the public method passes a fixed event to the private
 * helper, which adds screen, feature type and trackable arguments before sending.
 */
package com.eldevan.mountainview.hoppertrees

import androidx.annotation.Keep
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable

/**
 * Keep prevents code shrinking from removing or renaming this class.
 */
@Keep
class TrackerImpl(private val mixpanelTracker: MixpanelTracker) : Tracker {

    private fun track(
            event: MixpanelEvent,
            type: Tracker.FeatureType,
            origin: Tracker.Origin,
            trackable: Trackable?
    ) {
        val wrapper = event.contextualize()
        with(wrapper) {
            putAll(mapOf("screen" to origin.value))
            putIfAbsent("feature_type", type.value)
            appendTrackingArgs(trackable)
        }
        // Sending happens only after every property has been added, so the event carries all of
        // them.
        mixpanelTracker.track(wrapper)
    }

    override fun hopperTreeCellClicked(
            featureType: Tracker.FeatureType,
            origin: Tracker.Origin,
            trackable: Trackable?
    ) {
        track(HopperTreesEvent.HOPPER_TREES_CELL_CLICKED, featureType, origin, trackable)
    }
}
