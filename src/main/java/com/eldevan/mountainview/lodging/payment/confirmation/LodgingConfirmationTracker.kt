/*
 * Tracks the lodging confirmation screen's price freeze ratings prompt and its content sharing.
 * Each method hands one event to BaseLodgingTracker's trackEvent, with the selected rating as the
 * only extra property. The base tracker is given the store, the Mixpanel tracker and the screen
 * name, and defaultTrackableTypes lists the store's lodging, price and provider, and entry point
 * data.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Events of the lodging confirmation screen and its app review takeover.
 */
interface LodgingConfirmationTracker {
    fun trackPriceFreezeViewedRatingsPrompt()
    fun trackPriceFreezeSelectedRatingsPrompt(rating: Int)
    fun trackPriceFreezeSubmittedRequest()
    fun trackFinishedSharingContent()
}

/**
 * Each constant's name is used as the tracked event name.
 */
enum class LodgingConfirmationTrackingEvent : MixpanelEvent {
    HOTEL_PRICE_FREEZE_VIEWED_RATINGS_PROMPT,
    HOTEL_PRICE_FREEZE_SELECTED_RATINGS_PROMPT,
    HOTEL_PRICE_FREEZE_SUBMITTED_REQUEST;

    /**
     * ContextualMixpanelEvent gets the constant's name, so renaming a constant changes the event
     * sent.
     */
    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)
    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper = ContextualMixpanelEvent(name, args)
}

class LodgingConfirmationTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String
) : BaseLodgingTracker<MixpanelEvent>(lodgingTrackingStore, mixpanelTracker, screen), LodgingConfirmationTracker {
    /**
     * The store's trackable types this tracker asks the base class to include: lodging, price and
     * provider, and entry point.
     */
    override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
        TrackableType.LODGING,
        TrackableType.PRICE_AND_PROVIDER,
        TrackableType.ENTRY_POINT
    )

    override fun trackPriceFreezeViewedRatingsPrompt() =
        trackEvent(LodgingConfirmationTrackingEvent.HOTEL_PRICE_FREEZE_VIEWED_RATINGS_PROMPT)

    override fun trackPriceFreezeSelectedRatingsPrompt(rating: Int) =
        trackEvent(LodgingConfirmationTrackingEvent.HOTEL_PRICE_FREEZE_SELECTED_RATINGS_PROMPT, mapOf("rating" to rating))

    override fun trackPriceFreezeSubmittedRequest() =
        trackEvent(LodgingConfirmationTrackingEvent.HOTEL_PRICE_FREEZE_SUBMITTED_REQUEST)

    /**
     * Uses the shared LodgingTrackingEvent, not this file's enum.
     */
    override fun trackFinishedSharingContent() =
        trackEvent(LodgingTrackingEvent.FINISHED_SHARING_CONTENT)
}
