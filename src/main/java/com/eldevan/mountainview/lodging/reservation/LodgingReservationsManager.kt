/*
 * Declares a source of lodging reservations, where reload asks for a refresh and getReservations
 * exposes the list as an Observable.
 */
package com.eldevan.mountainview.lodging.reservation

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

import io.reactivex.Observable

interface LodgingReservationsManager {

    fun reload()

    fun getReservations(): Observable<List<LodgingReservation>>
}
