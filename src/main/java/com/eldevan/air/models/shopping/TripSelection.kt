package com.eldevan.air.models.shopping

/**
 * The trip the user picked and the fare chosen on it, with the other fares that trip offers.
 */
data class TripSelection(
    val tripId: Trip.Id,
    val fareId: Fare.Id,
    val tripAvailableFareIds: List<Fare.Id>,
)
