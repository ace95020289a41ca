/*
 * Orders car rentals latest pick-up first by swapping the arguments, so null times come last.
 */
package com.eldevan.helpcenter.views

import com.eldevan.ground.model.CarRental

class CarRentalPickUpDesc<T> : Comparator<CarRental> {
    override fun compare(c1: CarRental, c2: CarRental): Int =
        compareValues(c2.pickUpDateTime, c1.pickUpDateTime)
}
