/*
 * Delegates to a ReservationsStore, asking it for its reservations Observable once at construction
 * and returning that same instance on every getReservations call.
 */
package com.eldevan.mountainview.lodging.reservation

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

import io.reactivex.Observable

class LodgingReservationsManagerImpl(private val reservationsStore: ReservationsStore) : LodgingReservationsManager {

    private val reservations = reservationsStore.getReservations()

    override fun reload() {
        // The Completable returned by the store is not passed back to the caller.
        reservationsStore.reload()
    }

    override fun getReservations(): Observable<List<LodgingReservation>> {
        return reservations
    }
}
