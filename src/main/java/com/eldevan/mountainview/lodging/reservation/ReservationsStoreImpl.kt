/*
 * Backs the reservation store with a lazily created saved item holding a ReservationsParcelable.
 * Updates write the response's raw reservations into that item. Readers get each latest value
 * converted to LodgingReservation objects, and reload asks the item to reload while reporting only
 * completion or error.
 */
package com.eldevan.mountainview.lodging.reservation

import com.eldevan.cache.SavedItem
import com.eldevan.mountainview.lodging.api.converter.toLodgingReservation
import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.utils.saveditems.ReservationsParcelable

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The saved item is created through Lazy on the first call to any method, not at construction.
 */
class ReservationsStoreImpl(private val savedItem: Lazy<SavedItem<ReservationsParcelable>>) : ReservationsStore {

    override fun getReservations(): Observable<List<LodgingReservation>> {
        // Each value emitted by latestOptional is converted through mapReservations, and a null
        // value becomes an empty list.
        return savedItem.value
                .latestOptional
                .map {
                    mapReservations(it.value)
                }
    }

    override fun reload(): Completable {
        // ignoreElement drops the reloaded value and keeps only success or error.
        return savedItem.value.reload().ignoreElement()
    }

    override fun updateReservations(reservationResponse: GetLodgingReservationsResponse) {
        when (reservationResponse) {
            is GetLodgingReservationsResponse.ReservationList -> {
                // Stores the reservations as received, and conversion happens only on read.
                savedItem.value.provide(ReservationsParcelable(reservationResponse.reservations))
            }
            is GetLodgingReservationsResponse.Unknown -> {
                // Unknown responses leave the stored reservations untouched
            }
        }
    }

    private fun mapReservations(list: ReservationsParcelable?): List<LodgingReservation> {
        // An absent saved item maps to an empty list rather than null; reservations without a
        // booked cover are dropped.
        return list?.reservations.orEmpty().mapNotNull { it.toLodgingReservation() }
    }
}
