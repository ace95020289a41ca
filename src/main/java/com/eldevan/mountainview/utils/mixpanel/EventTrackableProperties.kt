package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.tracking.event.ContextualEventFactory
import com.eldevan.tracking.event.Trackable as EventTrackable

/**
 * The properties a tracking.event Trackable puts into a reusable context, for the old screens'
 * wrappers of this package (putAll).
 */
fun EventTrackable.trackingProperties(): Map<String, Any?> =
    ContextualEventFactory().also { trackingArgs(it) }.context
