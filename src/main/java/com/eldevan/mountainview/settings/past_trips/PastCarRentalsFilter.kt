/*
 * Keeps rentals whose drop-off, converted with toDate, is strictly before LocalDate().toDate();
 * LocalDate() is created again for every rental checked.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.ground.parcelable.GroundParcelable.CarRental
import com.eldevan.ground.parcelable.GroundParcelable.CarRentals

import org.joda.time.LocalDate

object PastCarRentalsFilter : (CarRentals) -> List<CarRental> {
    override fun invoke(rentals: CarRentals): List<CarRental> =
        rentals.rentals.filter { it.dropOffDateTime.toDate() < LocalDate().toDate() }
}
