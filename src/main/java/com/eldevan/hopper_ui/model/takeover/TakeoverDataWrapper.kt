/*
 * Pairs a TakeoverData with an IsSeenStrategy and optional extra tracking properties, and merges
 * both into one Trackable when asked.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

data class TakeoverDataWrapper<T: TakeoverData>(
    val takeoverData: T,
    val isSeenStrategy: IsSeenStrategy,
    val extraTrackingProperties: Trackable? = null,
) {
    enum class IsSeenStrategy {
        ONCE_PER_APP_INSTALL,
        ONCE_PER_APP_SESSION,
        ALWAYS
    }

    // The takeover's own tracking properties followed by the extra ones.
    val trackingProperties: Trackable get() = trackable {
        // The getter builds a new Trackable on every read, and a null extraTrackingProperties is
        // passed to appendTrackingArgs unchanged.
        putAll(takeoverData.trackingProperties)
        appendTrackingArgs(extraTrackingProperties)
    }
}
