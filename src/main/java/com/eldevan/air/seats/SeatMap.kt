/*
 * Models a seat map lookup as exactly one of three cases: available with HTML and copy,
 * ineligible, or unavailable.
 */
package com.eldevan.air.seats

import com.eldevan.tracking.event.DefaultTrackable

sealed class SeatMap {
    data class Available(
        val html: String,
        val selectionCopy: SelectionCopy,
        val seatsInfo: SeatsInfo?,
    ) : SeatMap() {

        /**
         * The enclosing Available's seatsInfo is nullable, so a map may carry HTML without
         * per-slice segment details.
         */
        data class SeatsInfo(
            val slices: ArrayList<SeatsSlice>,
            val trackingProperties: DefaultTrackable?,
        )

        data class SeatsSlice(
            val segments: ArrayList<SeatsSegment>,
        )

        /**
         * Only seatSelectionAvailable is required; every text field may be null.
         */
        data class SeatsSegment(
            val title: String?,
            val subtitle: String?,
            val airlineCode: String?,
            val seatSelectionAvailable: Boolean,
            val extraInfo: String?,
            val origin: String?,
            val destination: String?
        )

        data class SelectionCopy(
            val title: String,
            val body: String
        )
    }

    object Ineligible : SeatMap()
    object Unavailable : SeatMap()

}
