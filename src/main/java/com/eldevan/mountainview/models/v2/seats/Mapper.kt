/*
 * Converts an AppSeatMap into a SeatMap through one mapping method.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.air.seats.AppSeatMap
import com.eldevan.air.seats.SeatMap

interface Mapper  {
    fun map(appSeatMap: AppSeatMap) : SeatMap
}
