/*
 * Declares the one Mixpanel event for network metrics; both contextualize overloads wrap the
 * constant's name in a ContextualMixpanelEvent, and one also attaches a property map.
 */
package com.eldevan.mountainview.networkmetrics

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class NetworkMetricsEvent : MixpanelEvent {
  REQUEST_METRICS;

  override fun contextualize(): ContextualMixpanelWrapper
      = ContextualMixpanelEvent(name)

  override fun contextualize(args: Map<String, Any?>) : ContextualMixpanelWrapper
      = ContextualMixpanelEvent(name, args)
}
