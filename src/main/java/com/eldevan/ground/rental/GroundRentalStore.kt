/*
 * Write side for car rentals, taking a list to store.
 */
package com.eldevan.ground.rental

import com.eldevan.ground.model.CarRental

interface GroundRentalStore {
    fun updateRentals(rentals: List<CarRental>)
}
