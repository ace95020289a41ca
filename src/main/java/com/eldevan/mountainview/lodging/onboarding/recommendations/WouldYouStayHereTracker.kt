/*
 * Sends Mixpanel events for recommended lodgings, tagging each with the current lodging's id and
 * its recommendation position, while other WatchTracker calls go straight to the injected
 * watchTracker. Callers should call setLodging and set currentIndex before the event methods,
 * because both values are read when the event is built and their map entries are null otherwise.
 * Each event starts from lodgingTrackingStore's funnel properties, and setLodging keeps that
 * store's current lodging in step.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.MixpanelTracker

class WouldYouStayHereTracker(
    val mixpanelTracker: MixpanelTracker,
    val lodgingTrackingStore: LodgingTrackingStore,
    watchTracker: WatchTracker
) : WatchTracker by watchTracker {

    var currentLodging: Lodging? = null
        private set
    var currentIndex: Int? = null

    fun setLodging(lodging: Lodging) {
        currentLodging = lodging
        lodgingTrackingStore.currentLodging = lodging
    }

    fun viewedRecommendedLodging() {
        val event =
            lodgingTrackingStore.withLodgingFunnelProperties(LodgingTrackingEvent.HOTEL_VIEWED_RECOMMENDED_HOTEL)
                .putAll(
                    mapOf(
                        "hotel_id" to currentLodging?.id,
                        "recommendation_number" to currentIndex
                    )
                )
        mixpanelTracker.track(event)
    }

    fun tappedRecommendedChoice(watched: Boolean) {
        val event =
            lodgingTrackingStore.withLodgingFunnelProperties(LodgingTrackingEvent.HOTEL_TAPPED_RECOMMENDED_CHOICE)
                .putAll(
                    mapOf(
                        "hotel_id" to currentLodging?.id,
                        "recommendation_number" to currentIndex,
                        "selection" to if(watched) "yes_watched" else null
                    )
                )

        mixpanelTracker.track(event)
    }
}
