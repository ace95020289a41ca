/*
 * Implementations receive the seat-map outcome: a confirmed selection, or a request to close.
 */
package com.eldevan.air.seats.map

import com.eldevan.air.seats.SeatsSelection

interface SeatMapCoordinator {

    fun selectSeats(seatsSelection: SeatsSelection)

    fun close()
}
