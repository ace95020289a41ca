/*
 * Sends user and offer verification events through the shared lodging tracker base, which receives
 * the tracking store, a Mixpanel tracker and the "post_select_room" label. Each call becomes one
 * HOTEL_USER_OFFER_VERIFICATION event whose properties combine the event type, both login states
 * and any caller data.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class UserAndOfferVerificationTrackerImpl(lodgingTrackingStore: LodgingTrackingStore, mixpanelTracker: MixpanelTracker) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, "post_select_room"),
        UserAndOfferVerificationTracker {

    /**
     * Store categories this tracker hands to the base class as its defaults.
     */
    override val defaultTrackableTypes = arrayOf(LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
            LodgingTrackingStore.TrackableType.FILTERS,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.COMPARE_PRICES,
            LodgingTrackingStore.TrackableType.ENTRY_POINT,
            LodgingTrackingStore.TrackableType.XSELL_TRACKING)

    override fun track(eventType: EventType, currentLoginState: UserLoginState, loginStateOnStart: UserLoginState, data: Map<String, @JvmWildcard Any>) {
        // Map plus applies caller data last, so a data key such as "event_type" or
        // "current_login_state" replaces the computed value.
        trackEvent(LodgingTrackingEvent.HOTEL_USER_OFFER_VERIFICATION, mapOf("event_type" to eventType.value, "current_login_state" to currentLoginState.value, "login_state_on_start" to loginStateOnStart.value) + data)
    }
}
