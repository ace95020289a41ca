package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.appendTrackablesExtras
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable

/**
 * Base class for lodging trackers.
 *
 * This class provides a common "default" screen and a common way to track custom lodging events.
 */
abstract class BaseLodgingTracker<T: MixpanelEvent>(
    protected val lodgingTrackingStore: LodgingTrackingStore,
    protected val mixpanelTracker: MixpanelTracker,
    protected val screen: String
) {
    /**
     * Tracks the given event with all of the given [Trackable]s, using the default [screen]
     * when the event context does not already contain one.
     *
     * @param event to track
     * @param properties extra properties added to the event
     * @param trackableTypes trackable types used to build the event context
     * @param trackables to add additional contextual properties
     */
    protected fun trackEvent(
        event: T,
        properties: Map<String, Any?> = emptyMap(),
        trackableTypes: Array<LodgingTrackingStore.TrackableType> = defaultTrackableTypes,
        vararg trackables: Trackable?
    ) {
        // Builds the event context from the given trackable types, or the subclass defaults when
        // none are passed.
        val mixpanelEvent = lodgingTrackingStore.withTrackableTypes(event, *trackableTypes)
        mixpanelEvent.putAll(properties)

        // The default screen is added only when the context has no "screen" key already, so an
        // existing screen is never overwritten.
        if (!mixpanelEvent.context.containsKey("screen")) {
            mixpanelEvent.put("screen", screen)
        }
        // Trackable extras are applied after the screen default, so they come last.
        mixpanelEvent.appendTrackablesExtras(*trackables)
        mixpanelTracker.track(mixpanelEvent)
    }

    /**
     * Tracks the given event with the trackables of the given types listed one by one.
     */
    protected fun trackEvent(
        event: T,
        properties: Map<String, Any?>,
        vararg trackableTypes: LodgingTrackingStore.TrackableType
    ) = trackEvent(event, properties, arrayOf(*trackableTypes))

    /**
     * Supplied by each subclass and used whenever a caller passes no trackable types.
     */
    protected abstract val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType>
}
