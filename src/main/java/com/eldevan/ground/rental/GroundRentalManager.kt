/*
 * Exposes upcoming flights and car rentals as observable streams, plus a reload returned as a
 * Completable.
 */
package com.eldevan.ground.rental

import com.eldevan.air.models.Itinerary
import com.eldevan.ground.model.CarRental
import io.reactivex.Completable
import io.reactivex.Observable

interface GroundRentalManager {
    val upcomingFlights: Observable<List<Itinerary>>
    val carRentals: Observable<List<CarRental>>
    fun reload(): Completable
}
