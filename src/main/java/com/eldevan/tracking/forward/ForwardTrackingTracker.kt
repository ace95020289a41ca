package com.eldevan.tracking.forward

import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.Trackable

interface ForwardTrackingTracker : Tracker {
    // because we allow execution after an app restart we need to store the forward tracking
    // related info. This can be from trackable previously tracked in this hierarchy in which case the previous
    // tracking info will be saved with this trackable.
    // Or by manually injecting events into a parent in which case this trackable will store that.
    fun addForwardTrackingInfo(uuid: String, trackable: Trackable)
    /**
     * Used for manually injecting events into a parent, the second case described in the comment
     * above.
     */
    fun addForwardTrackingInfoToParent(uuid: String, trackable: Trackable)
}
