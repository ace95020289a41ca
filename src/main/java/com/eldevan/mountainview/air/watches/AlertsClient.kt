/*
 * Turns flight watch operations into alert requests to the alerts service and exposes the saved
 * alerts as a stream of watches. Each request-building method derives an alert key from the search
 * parameters and sends an activate, deactivate or replace request. Any non-success response
 * becomes an error. The overridden mutating methods push the returned alert set into
 * SavedItem.Alerts. The watches property reads that same saved item back, so a successful create,
 * delete or update there makes watches re-emit the new list.
 */
package com.eldevan.mountainview.air.watches

import com.google.gson.JsonObject
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.toAppPassengers
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.search.WatchProvider
import com.eldevan.air.watches.WatchType
import com.eldevan.air.watches.WatchesClient
import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.air.api.calendar.toTripGrouping
import com.eldevan.mountainview.air.toRouteLike
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.models.alerts.AlertKey
import com.eldevan.mountainview.models.alerts.AlertRequest
import com.eldevan.mountainview.models.alert.AlertsData
import com.eldevan.mountainview.models.alerts.AlertResponse
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * The regions stream is read only by watches, and screenDensity is passed only to the per-alert
 * conversion there.
 */
class AlertsClient(
    val newark: NewarkApiV2RetrofitService,
    val regions: Observable<Regions>,
    val screenDensity: ScreenDensity
) : WatchesClient, WatchProvider {

    // Air WatchesClient
    override fun createWatch(params: FlightSearchParams, type: WatchType): Completable {

        // The key pairs the API trip filter with a route grouping over the travel dates, built the
        // same way in deleteWatch and updateWatch, so the same params address the same alert.
        val alertGroupingKey = AlertGroupingKey(params.tripFilter.toApiTripFilter(), params.route.toRouteLike().toTripGrouping(params.travelDates))
        val passengers = params.passengers.toAppPassengers()
        // Maps the air watch type to the alerts API watch type.
        val watchType = when (type) {
            WatchType.Standard -> com.eldevan.mountainview.models.alerts.WatchType.Standard
            WatchType.NewUserAuto -> com.eldevan.mountainview.models.alerts.WatchType.NewUserAutoWatch
            WatchType.ShoppingAuto -> com.eldevan.mountainview.models.alerts.WatchType.ShoppingAutoWatch
        }
        // A non-success response throws inside map. The onErrorResumeNext below then wraps that, a
        // request failure, or an error from provide into WatchNotCreatedException. An empty Maybe
        // completes without touching the saved alerts.
        return newark.alerts(
            AlertRequest.Activate(AlertKey.FlightKey(alertGroupingKey.grouping, alertGroupingKey.filter), JsonObject(), passengers, watchType)
        )
            .map { (it as? AlertResponse.Success)?.let { AlertsData(it.alerts) } ?: throw IllegalStateException("Failed to load Alerts") }
            .doOnSuccess { alertsData -> SavedItem.Alerts.value.provide(alertsData) }
            .onErrorResumeNext(Function<Throwable, Maybe<AlertsData>> { error ->
                Maybe.error(
                    WatchNotCreatedException("Failed to create or find watch").apply {
                        // Keeps the underlying failure reachable as the cause, since the
                        // exception's message alone says nothing about why the request failed.
                        initCause(error)
                    }
                )
            })
            .toObservable().ignoreElements()
    }

    /**
     * Unlike createWatch, failures here are not wrapped: a non-success response reaches the caller
     * as the IllegalStateException itself.
     */
    override fun deleteWatch(params: FlightSearchParams): Completable {
        val alertGroupingKey = AlertGroupingKey(params.tripFilter.toApiTripFilter(), params.route.toRouteLike().toTripGrouping(params.travelDates))
        return newark.alerts(
            AlertRequest.Deactivate(AlertKey.FlightKey(alertGroupingKey.grouping, alertGroupingKey.filter))
        )
            .map { (it as? AlertResponse.Success)?.let { AlertsData(it.alerts) } ?: throw IllegalStateException("Failed to load Alerts") }
            .doOnSuccess { alertsData -> SavedItem.Alerts.value.provide(alertsData) }
            .ignoreElement()
    }

    /**
     * Deactivates the alert under this key and emits the alerts the server has left.
     */
    fun deleteWatch(alertGroupingKey: AlertGroupingKey): Maybe<AlertsData> =
        newark.alerts(AlertRequest.Deactivate(AlertKey.FlightKey(alertGroupingKey.grouping, alertGroupingKey.filter)))
            .map { (it as? AlertResponse.Success)?.let { AlertsData(it.alerts) } ?: throw IllegalStateException("Failed to load Alerts") }

    /**
     * Activates a standard alert under this key and emits the alerts the server returns.
     */
    fun createWatch(alertGroupingKey: AlertGroupingKey, passengers: com.eldevan.air.api.AppPassengers?): Maybe<AlertsData> =
        newark.alerts(AlertRequest.Activate(AlertKey.FlightKey(alertGroupingKey.grouping, alertGroupingKey.filter), JsonObject(), passengers, com.eldevan.mountainview.models.alerts.WatchType.Standard))
            .map { (it as? AlertResponse.Success)?.let { AlertsData(it.alerts) } ?: throw IllegalStateException("Failed to load Alerts") }

    /**
     * Both keys share one grouping, so only the trip filter changes between the removed alert and
     * the new one.
     */
    override fun updateWatch(params: FlightSearchParams, tripFilter: TripFilter): Completable {
        // The alert keyed by the current filter is replaced by one keyed by the new filter; the
        // returned alerts replace the cached ones, as in createWatch and deleteWatch.
        val grouping = params.route.toRouteLike().toTripGrouping(params.travelDates)
        val from = AlertGroupingKey(params.tripFilter.toApiTripFilter(), grouping)
        val to = AlertGroupingKey(tripFilter.toApiTripFilter(), grouping)
        return newark.alerts(
            AlertRequest.Replace(
                AlertKey.FlightKey(from.grouping, from.filter),
                AlertKey.FlightKey(to.grouping, to.filter),
                JsonObject(),
                params.passengers.toAppPassengers()
            )
        )
            .map { (it as? AlertResponse.Success)?.let { AlertsData(it.alerts) } ?: throw IllegalStateException("Failed to load Alerts") }
            .doOnSuccess { alertsData -> SavedItem.Alerts.value.provide(alertsData) }
            .ignoreElement()
    }

    /**
     * A new combined stream is built on every read of the property, so each subscriber gets its
     * own subscription to the saved alerts and regions.
     */
    override val watches: Observable<List<Watch>> get() {
        val alertsObservable = SavedItem.Alerts.value.latest
        // combineLatest emits only after both sources have emitted, so no watches appear until a
        // non-empty Regions arrives. Later empty region sets are skipped and the last non-empty
        // one stays in use.
        val regionsObservable = regions.filter { it.regions.isNotEmpty() }
        // Re-emits the full mapped list whenever either the saved alerts or the regions change; an
        // AlertsData with no alerts yields an empty list.
        return Observable.combineLatest(alertsObservable, regionsObservable, BiFunction<AlertsData, Regions, List<Watch>> { alerts, regions ->
            alerts.alerts.map { alert -> alert.toWatch(regions, screenDensity) }
        })
    }

    /**
     * In this class it is produced only by the createWatch override that takes FlightSearchParams,
     * always with the original error set as its cause.
     */
    class WatchNotCreatedException(message: String) : Exception(message)
}
