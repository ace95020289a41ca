/*
 * Signals a failed trip lookup, with a message naming the fare ID and, if given, the trip ID.
 */
package com.eldevan.air.models.shopping

class TripNotFoundException : Exception {

    constructor(tripId: Trip.Id, fareId: Fare.Id) : super("Failed to find trip for ID '${tripId.value}' and fare ID '${fareId.value}'")

    constructor(fareId: Fare.Id) : super("Failed to find trip for fare ID '${fareId.value}'")
}
