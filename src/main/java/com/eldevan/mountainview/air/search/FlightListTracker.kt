/*
 * Records analytics events for a flight list screen and supplies the shared properties those
 * events carry. On construction it registers the screen's uuid and parentUuid with the forward
 * tracking store and saves the trip filter, route, travel dates and travelers under fixed keys.
 * Later calls add further entries, such as shop context, itinerary source and inbound filters.
 * Every event sent through mixpanelProvider first gets all stored entries for this uuid pair
 * appended, then extra route, alert, date and filter properties for outbound slices. As a
 * TabLayout listener it also records which shelf tab was selected.
 */
package com.eldevan.mountainview.air.search

import com.google.android.material.tabs.TabLayout
import com.eldevan.air.models.Route
import com.eldevan.air.models.RouteDated
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SliceDirection.Outbound
import com.eldevan.air.models.SliceDirection.Return
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TravelersCount.Tracking.TrackingType.SEARCHED
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripFilter.FareFilter.ExcludeBasicFares
import com.eldevan.air.models.toSliceDirectionNonNull
import com.eldevan.air.models.toTripType
import com.eldevan.air.models.trackable
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.SortedFlightsManager.Sort.Price
import com.eldevan.air.search.SortedFlightsManager.Sort.Duration
import com.eldevan.air.search.SortedFlightsManager.Sort.ArrivalTime
import com.eldevan.air.search.SortedFlightsManager.Sort.Recommended
import com.eldevan.air.search.SortedFlightsManager.Sort.Stops
import com.eldevan.air.search.SortedFlightsManager.Sort.DepartureTime
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.flights.list.fragment.State
import com.eldevan.logger.Logger
import com.eldevan.mountainview.models.alert.Alert
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents.CHANGED_SORT_ORDER
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents.FLIGHT_LIST_DISCOUNT_TOGGLE_TOGGLED
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents.LOADED_FLIGHT_LIST
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents.TAPPED_FLIGHT_LIST_EDIT_DATES
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents.TAPPED_SHELF_FILTERS
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents.VIEWED_FLIGHT_LIST
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStore

class FlightListTracker internal constructor(
    private val forwardTrackingStore: ForwardTrackingStore,
    activity: NGSFlightListActivity,
    private val routeTrackable: RouteTrackable,
    internal val travelDates: TravelDates,
    internal val tripFilter: TripFilter,
    tripPart: SlicePart,
    travelers: TravelersCount,
    internal val logger: Logger,
) : TabLayout.OnTabSelectedListener {

    private val uuid = activity.getUuid()
    private val parentUuid = activity.getParentUuid()

    /**
     * Decides which branch the mixpanelProvider mapper takes and supplies the trip type for the
     * edit-dates event.
     */
    internal val slicePart = tripPart

    /**
     * Kotlin runs initializers and init blocks in textual order, so uuid and parentUuid above are
     * already set when this block stores entries under them.
     */
    init {
        // Registration happens before any putForwardTrackingInfo call, so the four entries below
        // are stored under an already registered uuid pair.
        forwardTrackingStore.register(uuid, parentUuid)

        addForwardTrackingInfo("com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER", tripFilter.trackable)
        addForwardTrackingInfo("com.eldevan.mountainview.activities.ROUTE_FULL", routeTrackable.trackable)
        addForwardTrackingInfo("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", travelDates.trackable)
        addForwardTrackingInfo(
            "com.eldevan.mountainview.activities.MULTI_PAX_EDIT_TRAVELERS",
            travelers.trackingProperties(SEARCHED)
        )
    }

    /**
     * Entries stored here are not sent at once; the mixpanelProvider mapper reads them back for
     * every later event from this tracker.
     */
    fun addForwardTrackingInfo(key: String, trackable: Trackable) {
        forwardTrackingStore.putForwardTrackingInfo(uuid, parentUuid, key, trackable)
    }

    // Adds forward tracking, route, alert, dates and filter properties to every tracked event
    val mixpanelProvider: MixpanelProviderWrapper = MixpanelProviderWrapper(
        object : SimpleMapper<ContextualMixpanelWrapper> {
            // A null wrapper passes through as null. Otherwise the wrapper is changed in place,
            // and the result of the last call in the chosen branch is returned.
            override fun call(arg: ContextualMixpanelWrapper?): ContextualMixpanelWrapper? = arg?.run {
                // Stored forward tracking entries are appended first, so the slice-specific calls
                // below come after them.
                forwardTrackingStore.forwardTrackingArgs(uuid, parentUuid).forEach { appendTrackingArgs(it) }
                // Only two directions exist, so this when needs no else branch.
                when (slicePart.toSliceDirectionNonNull()) {
                    Outbound -> {
                        appendTrackingArgs(routeTrackable.trackable)
                        // For an OWRTRoute, the current saved alerts are matched against the
                        // travel dates, this route and the trip filter. If none matches,
                        // Alert.NoAlertTrackable is used instead. Any other RouteTrackable yields
                        // null at this step.
                        routeTrackable.let {
                            (it as? RouteTrackable.OWRTRoute)?.run {
                                SavedItem.Alerts.value.currentValue
                                    .flatMap {
                                        it.matching(travelDates, this.value, tripFilter)
                                    }
                                    .map<Trackable> { it }
                                    .getOrElse(Alert.NoAlertTrackable()) as Trackable
                            }
                        }.let {
                            // After the alert value, the dates and filter are appended.
                            // putIfAbsent keeps any direction already present, for example one
                            // that came from the forward tracking entries.
                            appendTrackingArgs(it)
                        }
                            .appendTrackingArgs(travelDates.trackable)
                            .appendTrackingArgs(tripFilter.trackable)
                            .putIfAbsent("direction", "Outbound")
                    }

                    // Return slices get only the forward tracking entries plus this direction,
                    // which put overwrites even if a value is already there.
                    Return -> {
                        put("direction", "Return")
                    }
                }
            }
        }
    )

    /**
     * Stored rather than sent, so the after-time value rides along on every later event from this
     * tracker.
     */
    fun setInboundFiltersFunnelTrackingData(
        afterTime: Int,
    ) = addForwardTrackingInfo(
        "com.eldevan.mountainview.booking.EXTRA_INBOUND_FILTERS",
        trackable { put("inbound_filter_after_time", afterTime) }
    )

    fun trackFlightListFirstLoaded(
        shopContext: Trackable?,
        tripsAndForecast: Trackable?,
        nearbyDatesShown: Boolean,
        computeTimeMs: Int?,
    ) {
        // Both optional contexts are stored before the track call, so the mapper already includes
        // them in this event. A null argument is skipped.
        shopContext?.apply { addForwardTrackingInfo("com.eldevan.mountainview.SHOP_CONTEXT", shopContext) }
        tripsAndForecast?.apply {
            addForwardTrackingInfo("com.eldevan.mountainview.booking.TRIPS_AND_FORECAST", tripsAndForecast)
        }

        // Any filter on the trip marks the list as Curated. With none, it is General.
        val listType = if (tripFilter.hasNoFilters) "General" else "Curated"

        // compute_time is whole seconds truncated by integer division: 2500 ms gives 2, and 999 ms
        // gives 0. A null time leaves both fields null.
        mixpanelProvider.track(
            LOADED_FLIGHT_LIST.contextualize()
                .put("exclude_basic_fares", tripFilter.fareFilter == ExcludeBasicFares)
                .put("nearby_dates_shown", nearbyDatesShown)
                .put("list_type", listType)
                .put("compute_time", computeTimeMs?.div(1000))
                .put("compute_time_ms", computeTimeMs)
                .appendTrackingArgs(tripFilter.trackable)
        )
    }

    fun trackFlightListOpenDatesSelection() {
        mixpanelProvider.track(
            TAPPED_FLIGHT_LIST_EDIT_DATES.contextualize()
                .appendTrackingArgs(slicePart.toTripType().trackable)
        )
    }

    /**
     * Stores the shop context and itinerary source first, so this event and all later events carry
     * them.
     */
    fun trackFlightListViewed(shopContext: Trackable?, discountToggleShown: Boolean?) {
        shopContext?.apply { addForwardTrackingInfo("com.eldevan.mountainview.SHOP_CONTEXT", shopContext) }
        addForwardTrackingInfo(
            "com.eldevan.mountainview.activities.ITINERARY_SOURCE",
            trackable { put("itinerary_source", "FlightList") }
        )

        val listType = if (tripFilter.hasNoFilters) "General" else "Curated"

        // A null discountToggleShown is reported as false.
        mixpanelProvider.track(
            VIEWED_FLIGHT_LIST.contextualize()
                .put("exclude_basic_fares", tripFilter.fareFilter == ExcludeBasicFares)
                .put("list_type", listType)
                .put("discount_toggle_shown", discountToggleShown ?: false)
                .appendTrackingArgs(tripFilter.trackable)
        )
    }

    /**
     * The sort is reported by the name from trackingName in the companion object.
     */
    fun trackOnSortChanged(sort: SortedFlightsManager.Sort) {
        mixpanelProvider.track(
            CHANGED_SORT_ORDER.contextualize()
                .put("order", sort.trackingName)
        )
    }

    /**
     * Converts a zero-based ranking to one-based: ranking 0 on an Outbound slice puts
     * outbound_shelf_rating 1. Return uses return_shelf_rating.
     */
    data class StarRatingTrackable(private val sliceDirection: SliceDirection, private val ranking: Int) : Trackable {
        override fun trackingArgs(props: ContextualMixpanelWrapper) =
            props.put(if (sliceDirection == Outbound) "outbound_shelf_rating" else "return_shelf_rating", ranking + 1)
    }

    /**
     * Only tab selection is recorded. Reselecting or unselecting a tab sends nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * A null tab sends no event. Otherwise the tab's position is sent as shelf_index.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab
            ?.also {
                mixpanelProvider.track(
                    TAPPED_SHELF_FILTERS.contextualize()
                        .put("shelf_index", it.position)
                )
            }
    }

    fun trackWalletToggleChange() {
        mixpanelProvider.track(
            FLIGHT_LIST_DISCOUNT_TOGGLE_TOGGLED.contextualize()
                .put("isToggled", false)
        )
    }

    /**
     * Returns the wrapper unchanged unless both promotionDetail and legacyTripPart are non-null.
     * For example, a pinnable promotion on a Return slice puts sponsored_contentLocationReturn
     * with the value Pinned, and a non-pinnable one gets InLine.
     */
    internal fun putSponsoredContentLocation(
        wrapper: ContextualMixpanelWrapper,
        promotionDetail: State.SelectableSlice.PromotionDetail?,
        legacyTripPart: SliceDirection?,
    ): ContextualMixpanelWrapper = if (promotionDetail != null && legacyTripPart != null) {

        val location = if (promotionDetail.pinnable) {
            "Pinned"
        } else {
            "InLine"
        }

        val direction = when (legacyTripPart) {
            Outbound -> "sponsored_contentLocationOutbound"
            Return -> "sponsored_contentLocationReturn"
        }

        wrapper.put(direction, location)
    } else {
        wrapper
    }

    /**
     * Both route shapes expose one trackable. Only OWRTRoute also takes part in the alert matching
     * inside the mixpanelProvider mapper.
     */
    sealed class RouteTrackable {
        abstract val trackable: Trackable

        data class OWRTRoute(val value: Route) : RouteTrackable() {
            override val trackable = value.trackable
        }

        data class MulticityRoute(val value: List<RouteDated>) : RouteTrackable() {
            override val trackable = value.trackable
        }
    }

    companion object {

        /**
         * Gives each sort its reported name. DepartureTime and ArrivalTime are shortened to
         * Departure and Arrival, and the rest keep their own names.
         */
        val SortedFlightsManager.Sort.trackingName
            get() = when (this) {
                Recommended -> "Recommended"
                Price -> "Price"
                DepartureTime -> "Departure"
                ArrivalTime -> "Arrival"
                Stops -> "Stops"
                Duration -> "Duration"
            }
    }
}
