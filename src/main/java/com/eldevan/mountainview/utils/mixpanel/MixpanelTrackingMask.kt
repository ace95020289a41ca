package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import org.json.JSONObject

/**
 * Bit flags naming where a tracked event goes: a Mixpanel event, People properties, super
 * properties, or push properties (super and People). One event may set several bits.
 */
object MixpanelTrackingMask {
    const val MIXPANEL = 1
    const val PEOPLE = 1 shl 1
    const val SUPER_PROPERTY = 1 shl 2
    const val PUSH_PROPERTY = 1 shl 3
}

/**
 * Contextual events carry no destination of their own, so each one is tracked as a Mixpanel
 * event; super properties are registered through MixPanelSuperPropertiesRecorderImpl.
 */
val ContextualMixpanelWrapper.eventMask: Int
    get() = MixpanelTrackingMask.MIXPANEL

/**
 * The event's properties as Mixpanel takes them. putOnce values are added only where the context
 * holds nothing under that key.
 */
fun ContextualMixpanelWrapper.toJSONObject(): JSONObject = JSONObject(onceMap + context)
