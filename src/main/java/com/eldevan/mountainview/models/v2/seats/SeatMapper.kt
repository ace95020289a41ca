/*
 * Turns an AppSeatMap into a SeatMap: a WebView becomes Available, carrying its HTML and selection
 * copy, and every other variant becomes Unavailable.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.air.seats.AppSeatMap
import com.eldevan.air.seats.SeatMap

class SeatMapper: Mapper {
    override fun map(appSeatMap: AppSeatMap): SeatMap {
        return when (appSeatMap) {
            is AppSeatMap.WebView -> SeatMap.Available(
                html = appSeatMap.html,
                    selectionCopy = SeatMap.Available.SelectionCopy(
                    title = appSeatMap.seatSelectionCopy.title,
                    body = appSeatMap.seatSelectionCopy.body
                ),
                seatsInfo = appSeatMap.seatsInfo?.let {
                    // Runs only when seatsInfo is non-null; otherwise Available gets a null
                    // seatsInfo.
                    it.toSeatsInfo()
                }
            )
            else -> SeatMap.Unavailable
        }
    }
}
