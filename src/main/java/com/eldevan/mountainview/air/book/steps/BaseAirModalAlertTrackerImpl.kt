/*
 * Sends modal-alert and modal-choice analytics events by flattening each event's fields into an
 * ordered string map and attaching it to a contextualized tracking event. Both track overloads
 * build that map and pass it to trackEvent, which contextualizes the event, copies in the
 * properties, appends any trackables and then fires it. Every other tracker call is delegated to
 * the wrapped ForwardTrackingTracker.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.tracking.modal.ModalAlertChoiceTrackerEvent
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.mountainview.tracking.modal.ModalAlertTrackerEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

import java.util.LinkedHashMap

import kotlin.NoWhenBranchMatchedException

class BaseAirModalAlertTrackerImpl(tracker: ForwardTrackingTracker) : ModalAlertTracker,
    ForwardTrackingTracker by tracker {

    fun trackEvent(event: AirModuleTrackingEvents, properties: LinkedHashMap<String, String>, vararg trackables: Trackable?) {
        // The contextualized event must be a ContextualEventShell; any other type makes this cast
        // throw a ClassCastException.
        val contextualEvent = event.contextualize() as ContextualEventShell
        contextualEvent.putAll(properties)
        // Each vararg entry, null included, is passed to appendTrackingArgs in order.
        trackables.forEach { contextualEvent.appendTrackingArgs(it) }
        contextualEvent.track()
    }

    override fun track(event: ModalAlertTrackerEvent) {
        // Category is always sent, and the optional fields below are added only when non-null.
        val properties = linkedMapOf("category" to event.category.name)
        event.domain?.let { properties["domain"] = it }
        event.screen?.let { properties["screen"] = it }
        event.type?.let { properties["type"] = it }
        // The event's code is reported under the prior_modal_type key.
        event.code?.let { properties["prior_modal_type"] = it }
        event.primaryButtonId?.let { properties["primary_button"] = it }
        event.secondaryButtonId?.let { properties["secondary_button"] = it }
        trackEvent(AirModuleTrackingEvents.MODAL_ALERT, properties, event.trackable)
    }

    override fun track(choiceEvent: ModalAlertChoiceTrackerEvent) {
        // Button choices in declaration order: primary, secondary, none
        val buttonChoice = when (choiceEvent.buttonChoice.ordinal) {
            0 -> "primary"
            1 -> "secondary"
            2 -> "none"
            else -> throw NoWhenBranchMatchedException()
        }
        // The choice event carries no trackables, so only these string properties are attached.
        val properties = linkedMapOf("button_choice" to buttonChoice)
        choiceEvent.screen?.let { properties["screen"] = it }
        choiceEvent.buttonTrackingId?.let { properties["button"] = it }
        trackEvent(AirModuleTrackingEvents.MODAL_ALERT_CHOICE, properties)
    }
}
