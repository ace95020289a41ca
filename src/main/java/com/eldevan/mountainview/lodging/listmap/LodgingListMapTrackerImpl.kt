/*
 * Sends the list-and-map screen's analytics events through BaseLodgingTracker, which is built from
 * the coordinator's lodging tracking store, the Mixpanel tracker and the screen name. Watch
 * tracking calls go straight to the supplied WatchTracker through Kotlin interface delegation.
 * Each event method passes its own event constant, any extra properties and an explicit list of
 * trackable types. As a result, the context attached differs from event to event.
 */
package com.eldevan.mountainview.lodging.listmap

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.COMPARE_PRICES
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.FILTERS
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.LODGING
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PLACE
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY
import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_CHANGED_PICKER_STATE
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_REORDERED_LIST
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_CLOSE_MAP
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_LODGING_IN_LIST
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_MAP
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.MixpanelTracker

class LodgingListMapTrackerImpl(
    coordinator: LocationPickerCoordinator,
    mixpanelTracker: MixpanelTracker,
    watchTracker: WatchTracker,
    screen: String
    ): BaseLodgingTracker<LodgingTrackingEvent>(coordinator.lodgingTrackingStore, mixpanelTracker, screen), LodgingListMapTracker, WatchTracker by watchTracker {

    /**
     * Overrides the base class's default set with six types. Every method in this class passes
     * trackableTypes explicitly instead.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LODGING,
        PLACE,
        SEARCH_AND_AVAILABILITY,
        FILTERS,
        PRICE_AND_PROVIDER,
        COMPARE_PRICES
    )

    override fun trackScreenViewed() {
        // A screen view carries only place, search and availability, and filter context.
        trackEvent(HOTEL_VIEWED_MAP, trackableTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY, FILTERS))
    }

    override fun trackScreenClosed() {
        // Closing the map attaches place and search context but not filters.
        trackEvent(HOTEL_TAPPED_CLOSE_MAP, trackableTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY))
    }

    override fun trackScrollState(position: Int, sortChoice: SortChoice) {
        // Sends the row index and the sort's enum name. This is the only event here that lists all
        // six trackable types, in a different order from the default set.
        trackEvent(HOTEL_VIEWED_LODGING_IN_LIST, mapOf("lodging_row_index" to position, "applied_sort" to sortChoice.name) , trackableTypes = arrayOf(
            LODGING,
            PLACE,
            SEARCH_AND_AVAILABILITY,
            PRICE_AND_PROVIDER,
            FILTERS,
            COMPARE_PRICES
        )
        )
    }

    override fun trackChangedPickerState(isTipsPickerVisible: Boolean) {
        // Records whether the picker is visible. Filter context is left out of this event.
        trackEvent(
            HOTEL_CHANGED_PICKER_STATE, mapOf(
                "hotel_picker_visible" to isTipsPickerVisible
            ), trackableTypes = arrayOf(
                LODGING,
                PLACE,
                SEARCH_AND_AVAILABILITY,
                PRICE_AND_PROVIDER,
                COMPARE_PRICES

            )
        )
    }

    override fun trackReorderList(unavailableLodgingsCount: Int, sortChoice: SortChoice) {
        // Reports the applied sort and the number of unavailable lodgings. Price, provider and
        // compare-price context are not attached.
        trackEvent(
            HOTEL_REORDERED_LIST, mapOf(
                "applied_sort" to sortChoice.name,
                "lodging_unavailable_count" to unavailableLodgingsCount
            ), trackableTypes = arrayOf(
                LODGING,
                PLACE,
                SEARCH_AND_AVAILABILITY,
                FILTERS
            )
        )
    }
}
