/*
 * Holds one passenger's seat for an origin-to-destination leg; wrapper id types keep seat and
 * passenger ids from mixing.
 */
package com.eldevan.air.seats

import com.eldevan.tracking.event.Trackable

data class Seat(
    val seatId: Id,
    val passengerId: PassengerId,
    val origin: String,
    val destination: String,
    val trackingProperties: Trackable?
) {
    data class Id(val value: String)
    data class PassengerId(val value: String)
}
