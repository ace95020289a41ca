/*
 * Maps a segment to the code of its route's origin, usable as a plain function value.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Segment

object FlightRebookingStops : (Segment) -> String {
    override fun invoke(segment: Segment): String {
        return segment.route.origin.code
    }
}
