/*
 * Exposes reservation loading as RxJava streams of LoadableData. Fetching reports only load state,
 * while details carry one TripReservation.
 */
package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.trip.summary.model.ReservationsLoadError
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation

import io.reactivex.Observable

interface HomesReservationsManager {
    fun fetchReservations(): Observable<LoadableData<Unit, Unit, ReservationsLoadError>>
    fun observeReservationDetails(id: String): Observable<LoadableData<Unit, TripReservation, ReservationsLoadError>>
}
