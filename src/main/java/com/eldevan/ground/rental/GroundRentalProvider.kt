/*
 * Source that the manager delegates to, offering the same flight and rental streams and a reload.
 */
package com.eldevan.ground.rental

import com.eldevan.air.models.Itinerary
import com.eldevan.ground.model.CarRental
import io.reactivex.Completable
import io.reactivex.Observable

interface GroundRentalProvider {
    val upcomingFlights: Observable<List<Itinerary>>
    val carRentals: Observable<List<CarRental>>
    fun reload(): Completable
}
