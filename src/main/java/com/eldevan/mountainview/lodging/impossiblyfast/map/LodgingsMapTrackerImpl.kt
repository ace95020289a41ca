/*
 * Turns lodging map screen events into named analytics events. Each method builds a property map
 * and picks which trackable types to attach, then hands both to the inherited trackEvent, backed
 * by the store and Mixpanel tracker given to the base class. Watch toggles instead go through
 * trackWatchStateChanged. WatchTracker members not overridden here are forwarded by Kotlin
 * delegation to the injected watchTracker.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.COMPARE_PRICES
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.ENTRY_POINT
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.FILTERS
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.LODGING
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PLACE
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.XSELL_TRACKING
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable
import org.joda.time.Period

/**
 * screen is passed to the base class and read back as the screen property in the strikethrough
 * modal event.
 */
class LodgingsMapTrackerImpl constructor(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    watchTracker: WatchTracker,
    screen : String
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore = lodgingTrackingStore,
    mixpanelTracker = mixpanelTracker,
    screen = screen
), LodgingsMapTracker, WatchTracker by watchTracker {

    /**
     * Eight types, the widest set in this class. Methods that pass their own trackableTypes use
     * their own array. Methods that pass none leave the choice to the base trackEvent.
     */
    override val defaultTrackableTypes: Array<TrackableType> =
        arrayOf(LODGING, PLACE, SEARCH_AND_AVAILABILITY, FILTERS, PRICE_AND_PROVIDER, COMPARE_PRICES, ENTRY_POINT, XSELL_TRACKING)

    /**
     * The only event here that carries timing. It records the page count, the interaction's name,
     * its origin and target tags, and its tracking name. interaction_duration is taken from the
     * Period's millis property.
     */
    override fun gotFirstListing(pageCount: Int, interaction: Interaction, interactionDuration: Period) {
        trackEvent(
            event = LodgingTrackingEvent.HOTELS_FIRST_LISTING_FETCHED_FOR_CRITERIA,
            properties = mutableMapOf(
                "feature_type" to "hotel",
                "page_count" to pageCount,
                "interaction_name" to interaction.name,
                "interaction_origin" to interaction.origin.type.originTag,
                "interaction_target" to interaction.target.type.targetTag,
                "interaction_duration" to interactionDuration.millis,
                "interaction_type" to interaction.getTrackingName(),
            )
        )
    }

    /**
     * Sends the default set minus FILTERS. visible is recorded as given, so both showing and
     * hiding the carousel produce this event.
     */
    override fun onBottomCarouselDisplay(visible: Boolean) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_CHANGED_PICKER_STATE,
            trackableTypes = arrayOf(LODGING, PLACE, SEARCH_AND_AVAILABILITY, PRICE_AND_PROVIDER, COMPARE_PRICES, ENTRY_POINT, XSELL_TRACKING),
            properties = mapOf("hotel_picker_visible" to visible)
        )
    }

    /**
     * Uses a fixed screen value rather than the constructor's screen argument, so this alert
     * carries the same screen tag whatever screen was passed.
     */
    override fun onFailedToLoadSearchResultsPF() {
        trackEvent(event = LodgingTrackingEvent.MODAL_ALERT, properties = mapOf("screen" to "map_view_pf"))
    }

    /**
     * Attaches only place, search, entry point and cross-sell context; no lodging, filter or price
     * types go with this event.
     */
    override fun onFavoritesButtonClick() {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_TAPPED_FAVORITES,
            trackableTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY, ENTRY_POINT, XSELL_TRACKING)
        )
    }

    /**
     * Same four types as the favorites and close events, plus FILTERS.
     */
    override fun onLodgingMapDisplayed() {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_VIEWED_MAP,
            trackableTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY, FILTERS, ENTRY_POINT, XSELL_TRACKING)
        )
    }

    /**
     * index is recorded as given. The array lists all eight default types, in a different order.
     */
    override fun onScrollToIndexInCarousel(index: Int) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_VIEWED_LODGING_IN_LIST,
            trackableTypes = arrayOf(LODGING, PLACE, SEARCH_AND_AVAILABILITY, PRICE_AND_PROVIDER, FILTERS, COMPARE_PRICES, ENTRY_POINT, XSELL_TRACKING),
            properties = mapOf("lodging_row_index" to index)
        )
    }

    /**
     * Unlike the alert above, the screen property here comes from the constructor argument.
     */
    override fun onStrikeThroughPriceClicked() {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_VIEWED_MODAL,
            properties = mutableMapOf(
                "screen" to screen,
                "modal_box_type" to "carrot_cash_parity_strikethrough"
            )
        )
    }

    override fun onWatchStateChanged(watchable: WatchType, nowWatched: Boolean, price: Trackable?) {
        // A null price passes no trackable; extras without a value add nothing to the event.
        trackWatchStateChanged(watched = nowWatched, watchType = watchable, trackables = *listOfNotNull(price).toTypedArray())
    }

    /**
     * Sends the same four types as the favorites tap.
     */
    override fun trackScreenClosed() {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_TAPPED_CLOSE_MAP,
            trackableTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY, ENTRY_POINT, XSELL_TRACKING)
        )
    }
}
