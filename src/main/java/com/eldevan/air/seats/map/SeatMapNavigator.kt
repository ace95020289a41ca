/*
 * Navigation callback that lets the seat map ask to be closed.
 */
package com.eldevan.air.seats.map

interface SeatMapNavigator {

    fun close()
}
