/*
 * Defines storage for lodging reservations: an Observable of the current list, a reload reported
 * as a Completable, and an update that takes a raw reservations response.
 */
package com.eldevan.mountainview.lodging.reservation

import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

import io.reactivex.Completable
import io.reactivex.Observable

interface ReservationsStore {

    fun getReservations(): Observable<List<LodgingReservation>>

    fun reload(): Completable

    fun updateReservations(reservationResponse: GetLodgingReservationsResponse)
}
