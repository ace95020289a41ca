/*
 * Supplies reservation data as RxJava streams. loadTripSummary reports load state with Unit
 * content, and observeReservationDetails emits one reservation's state.
 */
package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.trip.summary.model.ReservationsLoadError
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation

import io.reactivex.Observable

interface HomesReservationsProvider {
    fun loadTripSummary(): Observable<LoadableData<Unit, Unit, ReservationsLoadError>>
    fun observeReservationDetails(id: String): Observable<LoadableData<Unit, TripReservation, ReservationsLoadError>>
}
