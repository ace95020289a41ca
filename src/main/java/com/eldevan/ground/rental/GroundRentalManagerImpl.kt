/*
 * Passes every member to the provider. upcomingFlights is read from it on each access, but
 * carRentals is captured once at construction.
 */
package com.eldevan.ground.rental

class GroundRentalManagerImpl(private val groundRentalProvider: GroundRentalProvider) : GroundRentalManager {
    override val upcomingFlights get() = groundRentalProvider.upcomingFlights
    override val carRentals = groundRentalProvider.carRentals
    override fun reload() = groundRentalProvider.reload()
}
