/*
 * Reports favorites-list taps as lodging tracking events through the shared base tracker, while
 * every WatchTracker call is delegated to the injected watch tracker. The Koin module supplies the
 * screen name from the hosting activity.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.MixpanelTracker
import org.joda.time.LocalDate

class FavoritesListTrackerImpl(
        lodgingTrackingStore: LodgingTrackingStore,
        mixpanelTracker: MixpanelTracker,
        watchTracker: WatchTracker,
        screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
        FavoritesListTracker, WatchTracker by watchTracker {

    /**
     * Overrides the base tracker's default trackable types with eight categories for this screen.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
            LodgingTrackingStore.TrackableType.FILTERS,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.COMPARE_PRICES,
            LodgingTrackingStore.TrackableType.ENTRY_POINT,
            LodgingTrackingStore.TrackableType.XSELL_TRACKING
    )

    override fun onLodgingItemClicked(lodging: LodgingSmall, travelDates: TravelDates) {
        // check_in_is_today compares the stay's start day with the device's current date from
        // Joda's LocalDate(). A start day equal to today gives true, and tomorrow gives false. The
        // tapped lodging's trackable is spread in as the only per-call trackable.
        trackEvent(
                LodgingTrackingEvent.HOTEL_TAPPED_FAVORITE_FROM_FAVORITES_LIST, mapOf("check_in_is_today" to travelDates.startDay.isEqual(LocalDate())), trackables = *arrayOf(lodging.trackable)
        )
    }

    override fun onStrikeThroughPriceClicked() {
        // Sends a viewed-modal event tagged with the base tracker's screen name and a fixed modal
        // type, and passes no per-call trackables.
        trackEvent(
                LodgingTrackingEvent.HOTEL_VIEWED_MODAL,
                mutableMapOf("screen" to screen,
                        "modal_box_type" to "carrot_cash_parity_strikethrough")
        )
    }
}
