package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable

/**
 * Only trackable is kept, exposed to Java as a plain field.
 */
abstract class AnalyticsEventV2(
    event: MixpanelEvent,
    properties: JsonEncodable,
    @JvmField val trackable: Trackable
)
