/*
 * Turns modal alert events into analytics events. Each track overload builds a map of string
 * properties from its event. trackEvent then asks the store for context on a fixed set of
 * trackable types, merges the map in, appends extras from any trackables, and sends the result to
 * the Mixpanel tracker. No state is kept between calls beyond the injected store and tracker.
 */
package com.eldevan.mountainview.lodging.modaldialog

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.appendTrackablesExtras
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable

class ModalAlertTrackerImpl(
    private val lodgingTrackingStore: LodgingTrackingStore,
    private val mixpanelTracker: MixpanelTracker
) : ModalAlertTracker {

    /**
     * Context groups requested from the store for every event, the same list for both event kinds.
     */
    private val defaultTrackableTypes = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.COMPARE_PRICES
    )

    private fun trackEvent(
        event: LodgingTrackingEvent,
        specificTrackables: Map<String, String>,
        vararg trackables: Trackable
    ) {
            val mixPanelEvent = lodgingTrackingStore.withTrackableTypes(
                event,
                *defaultTrackableTypes
            )

            mixPanelEvent.putAll(specificTrackables)
            mixPanelEvent.appendTrackablesExtras(*trackables)

            mixpanelTracker.track(mixPanelEvent)
    }

    override fun track(event: ModalAlertEvent) {
        val specificTrackables = mutableMapOf(
            "screen" to event.screen,
            "type" to event.errorType,
            "category" to event.category.name
        )
        // Optional buttons become keys only when present, so null values never enter the map.
        event.primary_button?.let {
            specificTrackables["primary_button"] = it
        }
        event.secondary_button?.let {
            specificTrackables["secondary_button"] = it
        }
        // Extras are put last, so they overwrite the screen, type, category or button entries when
        // keys match.
        event.extraProperties?.let {
            specificTrackables.putAll(it)
        }

        trackEvent(LodgingTrackingEvent.MODAL_ALERT, specificTrackables)
    }

    override fun track(event: ModalAlertChoiceEvent) {
        val specificTrackables = mutableMapOf(
            "screen" to event.screen,
            "type" to event.errorType,
            "primary_button" to event.primaryButton,
            "button_choice" to event.buttonChoice
        )
        event.secondaryButton?.let {
            specificTrackables["secondary_button"] = it
        }
        // As with alerts, extras override any earlier entry with the same key.
        event.extraProperties?.let {
            specificTrackables.putAll(it)
        }

        trackEvent(LodgingTrackingEvent.MODAL_ALERT_CHOICE, specificTrackables)
    }
}
