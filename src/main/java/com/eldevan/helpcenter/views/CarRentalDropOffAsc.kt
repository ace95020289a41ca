/*
 * Orders car rentals by drop-off time, earliest first, with null times sorting first.
 */
package com.eldevan.helpcenter.views

import com.eldevan.ground.model.CarRental

class CarRentalDropOffAsc<T> : Comparator<CarRental> {
    override fun compare(c1: CarRental, c2: CarRental): Int =
        compareValues(c1.dropOffDateTime, c2.dropOffDateTime)
}
