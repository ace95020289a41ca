/*
 * Tracking events for the payment component screen. Each constant's enum name becomes the event
 * name, either alone or with a map of properties.
 */
package com.eldevan.payments.view.upc

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

internal enum class UPCEvent: MixpanelEvent {
    OPENED_PAYMENT_COMPONENT,
    CLOSED_PAYMENT_COMPONENT,
    SWITCHED_PAYMENT_METHOD,
    TAPPED_COMPLETE_PAYMENT,
    PAYMENT_OPEN_SESSION_REDIRECT,
    INSTALLMENT_SCREEN_SHOWN,
    INSTALLMENT_SCREEN_SUBMIT;

    override fun contextualize(): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(name)

    /**
     * Property values may be null and are passed on as given.
     */
    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(name, args)
}
