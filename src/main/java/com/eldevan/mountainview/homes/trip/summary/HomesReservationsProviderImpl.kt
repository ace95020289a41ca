/*
 * Loads the user's home trip reservations from an API, stores them in a saved item used as a
 * cache, and reports progress as LoadableData streams. loadTripSummary checks for a saved user,
 * fetches the full list through FetchReservationsLoginCheck and replaces the cache with it.
 * observeReservationDetails watches the cache and serves a matching reservation from it, or
 * otherwise fetches that one reservation and merges it into the cache. ResponseMapper turns API
 * models into the cached parcelable form, and CacheMapper turns cached lists back into
 * TripReservation.
 */
package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.common.user.api.User
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.homes.trip.summary.api.HomesReservationsApi
import com.eldevan.mountainview.homes.trip.summary.model.ReservationsLoadError
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesReservationsParcelable
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Maybe
import io.reactivex.Observable
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripReservation as ApiTripReservation
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.TripReservation as HomesTripSummaryTripReservation

/**
 * Both saved items are Lazy, so they are resolved only when a stream first reads .value, not when
 * the provider is built.
 */
class HomesReservationsProviderImpl(
    private val homesReservationsSavedItem: Lazy<SavedItem<HomesReservationsParcelable>>,
    private val userSavedItem: Lazy<SavedItem<User>>,
    private val responseMapper: ResponseMapper,
    private val cacheMapper: CacheMapper,
    val api: HomesReservationsApi
) : HomesReservationsProvider {

    interface ResponseMapper {
        fun map(response: ApiTripReservation): HomesTripSummaryTripReservation
    }

    interface CacheMapper {
        fun map(response: List<HomesTripSummaryTripReservation>): ArrayList<TripReservation>
    }

    /**
     * Success carries only Unit; callers get the data by reading the cache this writes.
     */
    override fun loadTripSummary(): Observable<LoadableData<Unit, Unit, ReservationsLoadError>> {
        return Maybe.fromCallable {
            // A user counts as logged in when the saved user has a value; fromCallable defers this
            // check until subscription.
            !userSavedItem.value.currentValue.isEmpty
        }.flatMap { isCurrentUserLoggedIn ->
            FetchReservationsLoginCheck(this)(isCurrentUserLoggedIn).map { it.reservations }
        }.map { response ->
            response.map(responseMapper::map)
        }.doOnSuccess { homesReservationsSavedItem.value.provide(HomesReservationsParcelable(it)) }
            .map { /* only completion matters, so the value becomes Unit */ }
            .toLoadableData(Unit) { ReservationsLoadError(it) }
    }

    /**
     * Each cache emission runs a new lookup, and distinctUntilChanged drops repeated equal
     * results.
     */
    override fun observeReservationDetails(reservationId: String): Observable<LoadableData<Unit, TripReservation, ReservationsLoadError>> {
        return homesReservationsSavedItem.value.latestOption.map {
            it.orNull?.reservations?.let(cacheMapper::map).orEmpty()
        }.flatMapSingle { reservations ->
            val getReservationFromCache = Maybe.fromCallable<TripReservation> {
                // With cached ids "a" and "b" and reservationId "c", this returns null, so the
                // Maybe completes empty and the fetch runs.
                reservations.firstOrNull { it.id == reservationId }
            }

            val getUserLoginFromCache = Maybe.fromCallable { !userSavedItem.value.currentValue.isEmpty }

            // If the login check yields nothing, toSingle supplies an empty list, so the lookup
            // below throws and the error lambda turns it into a ReservationsLoadError.
            val fetchSingleReservation = getUserLoginFromCache.flatMap { isCurrentUserLoggedIn ->
                FetchSingleReservationLoginCheck(this, reservationId)(isCurrentUserLoggedIn)
            }.map {
                // For cached [x, y, z] where y has the requested id, the filter leaves [x, z] and
                // the result is [fresh y, x, z], so there is no duplicate.
                val cachedReservations =
                    homesReservationsSavedItem.value.currentValue.orNull?.reservations.orEmpty().filter { reservation ->
                        reservation.reservationId != reservationId
                    }

                // The freshly fetched reservation replaces its cached copy and goes first
                listOf(responseMapper.map(it.reservation)) + cachedReservations
            }.doOnSuccess {
                // The merged list is built from currentValue at fetch time, not from the list the
                // outer stream emitted.
                homesReservationsSavedItem.value.provide(HomesReservationsParcelable(it))
            }.map { cacheMapper.map(it) }
                .toSingle(ArrayList())
                .map { freshReservations ->
                    freshReservations.firstOrNull { it.id == reservationId }
                        ?: throw IllegalArgumentException("Id $reservationId does not exist in cache")
                }
            // Use the cached reservation when present, otherwise fetch it
            getReservationFromCache.switchIfEmpty(fetchSingleReservation)
        }.distinctUntilChanged().toLoadableData(Unit, { ReservationsLoadError(it) })
    }
}
