package com.eldevan.mountainview.ground

import com.eldevan.ground.model.CarRental
import com.eldevan.ground.parcelable.toParcelable
import com.eldevan.ground.rental.GroundRentalStore
import com.eldevan.mountainview.utils.SavedItem

/**
 * Keeps the car rentals in the saved CarRentals item, which GroundRentalProviderImpl reads, so the
 * whole stored list is replaced by each update.
 */
class GroundRentalStoreImpl : GroundRentalStore {

    override fun updateRentals(rentals: List<CarRental>) {
        SavedItem.CarRentals.value.provide(rentals.toParcelable())
    }
}
