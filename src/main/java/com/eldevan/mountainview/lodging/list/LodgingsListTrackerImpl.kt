/*
 * Turns user actions on the lodging list screen into named analytics events, each passed to the
 * inherited trackEvent. Actions covered include viewing rows, sorting, searching, carousel swipes
 * and taps, and smart filter changes. Each call supplies optional properties and the
 * tracking-store types it requires. Per-lodging events also attach that lodging's own trackables.
 * The methods do not depend on each other and need no particular call order.
 */
package com.eldevan.mountainview.lodging.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.*
import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.smartfilters.SmartFilter
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.*
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.tracking.MixpanelTracker
import org.joda.time.LocalDate

/**
 * Implements LodgingsListTracker on top of BaseLodgingTracker, and hands every WatchTracker member
 * to the given watchTracker through Kotlin class delegation.
 */
class LodgingsListTrackerImpl(lodgingTrackingStore: LodgingTrackingStore,
                              mixpanelTracker: MixpanelTracker,
                              watchTracker: WatchTracker,
                              screen: String) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
        LodgingsListTracker, WatchTracker by watchTracker {

    /**
     * Overrides the base tracker's default set with six store types. Calls below that pass
     * requiredTypes name their own set; for example, viewedList asks only for PLACE and
     * SEARCH_AND_AVAILABILITY.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(LodgingTrackingStore.TrackableType.LODGING, LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY, LodgingTrackingStore.TrackableType.FILTERS,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER, LodgingTrackingStore.TrackableType.COMPARE_PRICES)

    override fun viewedList() =
            trackEvent(HOTEL_VIEWED_LIST, requiredTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY))

    /**
     * position is sent unchanged as lodging_row_index. check_in_is_today is true only when
     * travelDates and its startDay are non-null and equal today's local date; otherwise it is
     * false. toTracks holds a single null entry when the lodging or its tracking data is null.
     */
    override fun viewedLodgingInList(position: Int, sortCriteria: SortChoice,
                                     travelDates: TravelDates?, lodging: Lodging?) =
            trackEvent(
                    event = HOTEL_VIEWED_LODGING_IN_LIST,
                    properties = mapOf("lodging_row_index" to position,
                            "applied_sort" to sortCriteria.name,
                            "check_in_is_today" to (travelDates?.startDay?.isEqual(LocalDate.now()) ?: false)),
                    requiredTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY, FILTERS, PRICE_AND_PROVIDER, COMPARE_PRICES),
                    toTracks = arrayOf(lodging?.lodgingTrackingData?.lodgingTrackable)
            )

    override fun reorderedList(sortCriteria: SortChoice) =
            trackEvent(
                    event = HOTEL_REORDERED_LIST,
                    properties = mapOf("applied_sort" to sortCriteria.name),
                    requiredTypes = arrayOf(LODGING, PLACE, SEARCH_AND_AVAILABILITY, FILTERS))

    /**
     * A null timeToLoadMs sends an empty property map rather than a null duration.
     */
    override fun searched(timeToLoadMs: Long?) =
            trackEvent(
                    event = SEARCHED,
                    properties = timeToLoadMs?.let { mapOf("search_duration_millis" to it) }?: emptyMap())

    /**
     * Both properties are built inside the let, so a null timeToLoadMs also drops
     * has_deal_of_the_day. For example, (null, true) sends no properties at all.
     */
    override fun loadedList(timeToLoadMs: Long?, hasDealOfTheDay: Boolean) =
            trackEvent(
                    event = HOTEL_LOADED_LIST,
                    properties = timeToLoadMs?.let { mapOf("search_duration_millis" to it,
                            "has_deal_of_the_day" to hasDealOfTheDay) }?: emptyMap())

    override fun tappedMap() =
            trackEvent(HOTEL_TAPPED_MAP)

    override fun dealOfTheDayUnlocked(dealsExpiresInSecs: Int) =
            trackEvent(
                    event = HOTEL_UNLOCKED_DEAL_OF_THE_DAY,
                    properties = mapOf("dotd_expires_in" to dealsExpiresInSecs))

    override fun tappedSorting() =
            trackEvent(HOTEL_TAPPED_SORT)

    override fun tappedFilter() =
            trackEvent(HOTEL_TAPPED_FILTER)

    /**
     * Unlike viewedLodgingInList, the lodging here is non-null and three of its trackables are
     * attached. Missing tracking data yields null entries in toTracks. lodging_watched is true
     * only for WatchState.WATCHING.
     */
    override fun swipedCarousel(lodging: Lodging, watchState: WatchState, travelDates: TravelDates?) =
            trackEvent(
                    event = HOTEL_SWIPED_CAROUSEL,
                    properties = mapOf(
                            "check_in_is_today" to (travelDates?.startDay?.isEqual(LocalDate.now()) ?: false),
                            "lodging_watched" to (watchState == WatchState.WATCHING)),
                    requiredTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY, FILTERS),
                    toTracks = arrayOf(lodging.lodgingTrackingData?.lodgingTrackable,
                            lodging.lodgingTrackingData?.priceAndProviderTrackable,
                            lodging.lodgingTrackingData?.comparePriceTrackable)
            )

    /**
     * Sends the same properties, required types and trackables as swipedCarousel; only the event
     * name differs.
     */
    override fun tappedCarousel(lodging: Lodging, watchState: WatchState, travelDates: TravelDates?) =
            trackEvent(
                    event = HOTEL_TAPPED_CAROUSEL,
                    properties = mapOf(
                            "check_in_is_today" to (travelDates?.startDay?.isEqual(LocalDate.now()) ?: false),
                            "lodging_watched" to (watchState == WatchState.WATCHING)),
                    requiredTypes = arrayOf(PLACE, SEARCH_AND_AVAILABILITY, FILTERS),
                    toTracks = arrayOf(lodging.lodgingTrackingData?.lodgingTrackable,
                            lodging.lodgingTrackingData?.priceAndProviderTrackable,
                            lodging.lodgingTrackingData?.comparePriceTrackable)
            )

    override fun filtersClearedAutomatically() =
            trackEvent(
                    event = HOTEL_RESET_FILTER_AUTOMATICALLY
            )

    override fun trackUpdatedSmartFilters(filters: List<SmartFilter>) =
            trackEvent(
                    event = HOTEL_SMART_FILTERS_UPDATED,
                    properties = buildMap {
                        // Each filter's tag becomes a key mapped to its count. A repeated tag
                        // keeps the later filter's count, so two filters with the same tag and
                        // counts 3 then 5 give 5. An empty list sends an empty map.
                        filters.forEach { put(it.tag, it.count) }
                    }
            )

    /**
     * A null filter still sends the selected_smart_filter key, with a null value.
     */
    override fun trackSmartFilterSelectionChange(filter: SmartFilter?) =
            trackEvent(
                    event = HOTEL_SMART_FILTER_SELECTION_CHANGED,
                    properties = mapOf("selected_smart_filter" to filter?.tag)
            )
}
