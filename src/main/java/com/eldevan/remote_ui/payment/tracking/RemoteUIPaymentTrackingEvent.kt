/*
 * Mixpanel event names for the remote UI payment flow; each constant contextualizes into a
 * ContextualMixpanelEvent named after itself, with or without arguments.
 */
package com.eldevan.remote_ui.payment.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class RemoteUIPaymentTrackingEvent: MixpanelEvent {

    VIEWED_PAYMENT;

    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper = ContextualMixpanelEvent(name, args)
}
