/*
 * Keeps rentals whose drop-off, converted with toDate, is on or after LocalDate().toDate(), the
 * complement of PastCarRentalsFilter's strict less-than test.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.ground.parcelable.GroundParcelable.CarRental
import com.eldevan.ground.parcelable.GroundParcelable.CarRentals

import org.joda.time.LocalDate

object UpcomingCarRentalsFilter : (CarRentals) -> List<CarRental> {
    override fun invoke(rentals: CarRentals): List<CarRental> =
        rentals.rentals.filter { it.dropOffDateTime.toDate() >= LocalDate().toDate() }
}
