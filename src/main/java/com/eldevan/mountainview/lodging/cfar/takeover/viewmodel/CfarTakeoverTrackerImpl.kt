/*
 * Sends analytics events for the takeover through the base lodging tracker: one viewed event and
 * one tapped event per button. Both taps use the same event name and differ only in the tappedCTA
 * property, so any report on them must split by that property.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import com.eldevan.mountainview.lodging.cfar.takeover.CFARTakeoverFragment
import com.eldevan.mountainview.lodging.cfar.takeover.model.TappedButton
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class CfarTakeoverTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String,
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
    CFARTakeoverFragment.CfarTakeoverTracker {

    /**
     * These five trackable types are the defaults this tracker gives its base class: lodging,
     * place, product, price suggestion and recommended source.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.PRODUCT,
        LodgingTrackingStore.TrackableType.PRICE_SUGGESTION,
        LodgingTrackingStore.TrackableType.RECOMMENDED_SOURCE
    )

    override fun viewedTakeover() {
        trackEvent(
            LodgingTrackingEvent.VIEWED_CMS_COMPONENT,
        )
    }

    override fun primaryClicked() {
        trackEvent(
            LodgingTrackingEvent.TAPPED_CMS_COMPONENT,
            mapOf("tappedCTA" to TappedButton.Primary.value),
        )
    }

    override fun secondaryClicked() {
        trackEvent(
            LodgingTrackingEvent.TAPPED_CMS_COMPONENT,
            mapOf("tappedCTA" to TappedButton.Secondary.value),
        )
    }
}
