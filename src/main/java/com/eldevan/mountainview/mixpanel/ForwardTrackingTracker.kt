/*
 * Extends Tracker with a way to register keyed Trackable data for forward tracking.
 */
package com.eldevan.mountainview.mixpanel

import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.Trackable

interface ForwardTrackingTracker : Tracker {
    fun addForwardTrackingInfo(key: String, trackable: Trackable)
}
