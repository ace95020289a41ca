/*
 * Records analytics for the forecast screen. Most callbacks first store trackable context in a
 * ForwardTrackingStore under this screen's uuid and parentUuid, then send a contextualized event.
 * Events go through one MixpanelProviderWrapper built on a ForwardTrackingMapper over the same
 * store and ids. The view callbacks do their store writes before tracking. close() flushes the
 * Mixpanel API and drops the Mixpanel and Firebase subscriptions, so it belongs after the last
 * tracked event.
 */
package com.eldevan.mountainview.air.shop.prediction

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.trackable
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.watches.WatchType
import com.eldevan.mountainview.air.search.ForwardTrackingMapper
import com.eldevan.mountainview.air.search.MixpanelProviderWrapper
import com.eldevan.mountainview.air.toApiTravelDates
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.firebase.FirebaseAnalyticsLogger
import com.eldevan.mountainview.utils.mixpanel.MixpanelApiWrapper
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStore

/**
 * Every forward-tracking write below is keyed by the uuid and parentUuid passed in here;
 * parentUuid may be null and is passed along unchanged.
 */
class PredictionTracker(
    private val forwardTrackingStore: ForwardTrackingStore,
    private val uuid: String,
    private val parentUuid: String?
) : PredictionActivity.Tracker {
    /**
     * Built once per tracker from the same store and ids, and every event in this class is sent
     * through it.
     */
    private val mixpanelProvider: MixpanelProviderWrapper = MixpanelProviderWrapper(
        ForwardTrackingMapper(
            forwardTrackingStore,
            uuid,
            parentUuid
        )
    )

    /**
     * The flush comes before the unsubscribes so events already queued are pushed out while the
     * subscriptions still exist.
     */
    override fun close() {
        val mixpanelApiWrapper: MixpanelApiWrapper = mixpanelProvider.mixpanelApiWrapper
        mixpanelApiWrapper.mixpanelApi.flush()
        mixpanelApiWrapper.subscription.unsubscribe()
        val firebaseAnalyticsLogger: FirebaseAnalyticsLogger = mixpanelApiWrapper.firebaseAnalyticsLogger
        firebaseAnalyticsLogger.subscription.unsubscribe()
        firebaseAnalyticsLogger.logger.d("FirebaseAnalyticsLogger closed")
    }

    override fun onErrorDialog() = mixpanelProvider.track(AirMixpanelEvent.MODAL_ALERT.contextualize())

    override fun onForecastViewed(
        route: Route,
        travelDates: TravelDates,
        tripFilter: TripFilter,
        alert: Watch?,
        freezeshown: Boolean,
        predictionWithForecast: Trackable?,
        shopContext: Trackable?,
        tripsAndForecast: Trackable?
    ) {
        // Each optional context trackable is written only when non-null; a null argument skips the
        // write for that key.
        if (shopContext != null) {
            forwardTrackingStore.putForwardTrackingInfo(
                uuid,
                parentUuid,
                "com.eldevan.mountainview.SHOP_CONTEXT",
                shopContext
            )
        }
        if (tripsAndForecast != null) {
            forwardTrackingStore.putForwardTrackingInfo(
                uuid, parentUuid, "com.eldevan.mountainview.booking.TRIPS_AND_FORECAST", tripsAndForecast
            )
        }
        if (predictionWithForecast != null) {
            forwardTrackingStore.putForwardTrackingInfo(
                uuid,
                parentUuid,
                "com.eldevan.mountainview.activities.PREDICTION_WITH_FORECAST",
                predictionWithForecast
            )
        }
        // Route and travel dates are always stored, with the dates converted to their API form.
        forwardTrackingStore.putForwardTrackingInfo(
            uuid, parentUuid, "com.eldevan.mountainview.activities.ROUTE", route.trackable
        )
        forwardTrackingStore.putForwardTrackingInfo(
            uuid, parentUuid, "com.eldevan.mountainview.activities.TRAVEL_DATES", travelDates.toApiTravelDates()
        )

        // The cast throws ClassCastException if contextualize returns anything other than a
        // ContextualEventShell; filter args are added only when the filter has a trackable.
        val event = AirMixpanelEvent.VIEWED_FORECAST.contextualize() as ContextualEventShell
        tripFilter.trackable?.trackingArgs(event)
        event.put("hasForecast", true)
        event.put("price_freeze_shown", freezeshown)
        // Adds watching=true when an alert exists, else watching=false.
        event.appendTrackingArgs(watchTrackable(alert))
        track(event)
    }

    /**
     * Sends the same VIEWED_FORECAST event as onForecastViewed, but with hasForecast=false and no
     * price-freeze or watch args. Only route and dates are stored.
     */
    override fun onNoForecastViewed(
        travelDates: TravelDates,
        route: Route,
        tripFilter: TripFilter
    ) {
        val routeTrackable = route.trackable
        forwardTrackingStore.putForwardTrackingInfo(
            uuid, parentUuid, "com.eldevan.mountainview.activities.ROUTE", routeTrackable
        )
        forwardTrackingStore.putForwardTrackingInfo(
            uuid, parentUuid, "com.eldevan.mountainview.activities.TRAVEL_DATES", travelDates.toApiTravelDates()
        )

        val event = AirMixpanelEvent.VIEWED_FORECAST.contextualize() as ContextualEventShell
        tripFilter.trackable?.trackingArgs(event)
        event.put("hasForecast", false)
        track(event)
    }

    /**
     * Stores the context for entering the booking flow. This includes the trips-and-forecast
     * trackable if present, the watch flag, dates under EXTRA_TRAVEL_DATES, the filter, and the
     * Forecast screen as the view-details source.
     */
    override fun onViewFlights(
        route: Route,
        travelDates: TravelDates,
        tripFilter: TripFilter,
        alert: Watch?,
        tripsAndForecast: Trackable?
    ) {
        if (tripsAndForecast != null) {
            forwardTrackingStore.putForwardTrackingInfo(
                uuid,
                parentUuid,
                "com.eldevan.mountainview.booking.TRIPS_AND_FORECAST",
                tripsAndForecast
            )
        }

        // Only the presence of the alert is stored; for a null alert this is watching=false.
        forwardTrackingStore.putForwardTrackingInfo(
            uuid,
            parentUuid,
            "com.eldevan.mountainview.activities.ALERT",
            watchTrackable(alert)
        )

        forwardTrackingStore.putForwardTrackingInfo(
            uuid,
            parentUuid,
            "com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES",
            travelDates.toApiTravelDates()
        )
        forwardTrackingStore.putForwardTrackingInfo(
            uuid,
            parentUuid,
            "com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER",
            tripFilter.trackable
        )

        forwardTrackingStore.putForwardTrackingInfo(
            uuid,
            parentUuid,
            "com.eldevan.mountainview.activities.VIEW_DETAILS",
            trackable { put("screen", "Forecast") }
        )

        // exclude_basic_fares is true only when fareFilter equals ExcludeBasicFares; any other
        // filter value sends false.
        track(
            (AirModuleTrackingEvents.ENTERED_BOOKING_FLOW.contextualize() as ContextualEventShell).apply {
                put(
                    "exclude_basic_fares",
                    tripFilter.fareFilter == TripFilter.FareFilter.ExcludeBasicFares
                )
            }
        )
    }

    override fun onViewPriceFreezeOffer() =
        track((AirMixpanelEvent.CHOOSE_PRICE_FREEZE.contextualize() as ContextualEventShell).apply {
            put("screen", "Forecast")
        })

    override fun onWatchAdded(watchType: WatchType) {
        // Maps by ordinal: 1 gives forcedFirstTrip, 2 gives forcedAutoWatch, and 0 or any other
        // position gives watchButton, so reordering WatchType entries changes the reported source.
        val source = when (watchType.ordinal) {
            1 -> "forcedFirstTrip"
            2 -> "forcedAutoWatch"
            else -> "watchButton"
        }
        track((AirMixpanelEvent.FINISHED_ADDING_WATCH.contextualize() as ContextualEventShell).apply {
            put("source", source)
            // Set separately from source, by comparing against NewUserAuto.
            put("is_first_watch", watchType == WatchType.NewUserAuto)
        })
    }

    /**
     * Removal and update send the bare contextualized event, with no cast and no extra properties.
     */
    override fun onWatchRemoved() =
        mixpanelProvider.track(AirMixpanelEvent.FINISHED_REMOVING_WATCH.contextualize())

    override fun onWatchUpdated() =
        mixpanelProvider.track(AirMixpanelEvent.FINISHED_UPDATING_WATCH.contextualize())

    /**
     * Accepts only a ContextualEventShell; the untyped events above call mixpanelProvider
     * directly.
     */
    private fun track(event: ContextualEventShell) {
        mixpanelProvider.track(event)
    }

    // Tracking args describing the (possibly absent) price watch
    private fun watchTrackable(watch: Watch?): Trackable = trackable {
        // No other field of the watch is read.
        put("watching", watch != null)
    }
}
