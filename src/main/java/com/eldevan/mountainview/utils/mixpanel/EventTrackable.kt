package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.tracking.event.ContextualMixpanelWrapper as EventWrapper
import com.eldevan.tracking.event.Trackable as EventTrackable

/**
 * Joins a Trackable of this package (the old models' form) to the tracking.event wrapper the
 * activities track: the properties it puts into a reusable context are copied into the event.
 */
fun Trackable.asEventTrackable(): EventTrackable =
    EventTrackable { props -> props.putAll(trackingArgs(ContextualEventFactory()).context) }

fun EventWrapper.appendTrackingArgs(trackable: Trackable?): EventWrapper =
    appendTrackingArgs(trackable?.asEventTrackable())
