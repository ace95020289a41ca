/*
 * Holds a trip ID and a fare ID as one value compared by data-class equality.
 */
package com.eldevan.air.models.shopping

data class TripReference(val tripId: Trip.Id, val fareId: Fare.Id)
