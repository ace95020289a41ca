package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable

/**
 * The trackable is exposed to Java as a plain field; event and properties are kept for
 * toContextualMixpanelWrapper.
 */
abstract class AnalyticsEventV2(
    private val event: MixpanelEvent,
    private val properties: JsonEncodable,
    @JvmField val trackable: Trackable
) {
    /**
     * The trackable's args go on the event before the properties are merged in.
     */
    fun toContextualMixpanelWrapper(): ContextualMixpanelWrapper =
        event.contextualize().appendTrackingArgs(trackable).putAll(properties.toJsonObject())
}
