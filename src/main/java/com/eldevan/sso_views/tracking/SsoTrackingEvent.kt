/*
 * Tracking events for SSO errors and cancellations, each turned into a contextual Mixpanel event
 * named after its constant, such as AUTHV2_FRONTEND_SSO_ERROR, with or without arguments.
 */
package com.eldevan.sso_views.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class SsoTrackingEvent : MixpanelEvent {

    AUTHV2_FRONTEND_SSO_ERROR,
    AUTHV2_FRONTEND_SSO_CANCELLED;

    override fun contextualize(): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(this.name)

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(this.name, args)
}
