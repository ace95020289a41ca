/*
 * Orders car rentals by pick-up time, earliest first; null times sort first.
 */
package com.eldevan.helpcenter.views

import com.eldevan.ground.model.CarRental

class CarRentalPickUpAsc<T> : Comparator<CarRental> {
    override fun compare(c1: CarRental, c2: CarRental): Int =
        compareValues(c1.pickUpDateTime, c2.pickUpDateTime)
}
