/*
 * Tracking events for saving a payment method, changing the card country and the RBI guideline.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class PaymentEvent : MixpanelEvent {
    TAPPED_SAVE_PAYMENT,
    COMPLETED_SAVE_PAYMENT,
    CHANGED_CARD_COUNTRY,
    RBI_GUIDELINE;

    /**
     * Both overloads wrap the constant's own name, such as "CHANGED_CARD_COUNTRY", with or without
     * the given arguments.
     */
    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name)
    }

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name, args)
    }

}
