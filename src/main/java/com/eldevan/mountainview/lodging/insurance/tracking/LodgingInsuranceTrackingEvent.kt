/*
 * Lists the lodging insurance analytics events and turns each into a contextual Mixpanel event
 * named after the constant.
 */
package com.eldevan.mountainview.lodging.insurance.tracking

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class LodgingInsuranceTrackingEvent : MixpanelEvent {

    HOTEL_VIEWED_INSURANCE,
    HOTEL_VIEWED_INSURANCE_INFO,
    HOTEL_VIEWED_RESIDENCY_CONFIRM,
    HOTEL_TAPPED_SELECTED_INSURANCE;

    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name)
    }

    /**
     * This overload attaches the property map built by the tracker; the one without arguments
     * sends the event name alone.
     */
    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name, args)
    }
}
