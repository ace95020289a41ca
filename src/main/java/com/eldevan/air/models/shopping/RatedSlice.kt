/*
 * Pairs a slice with its segments, shelf rating and fare; the tracking handle may be null.
 */
package com.eldevan.air.models.shopping

import com.eldevan.air.models.Segment
import com.eldevan.air.models.Slice
import com.eldevan.tracking.event.Trackable

data class RatedSlice(
    val slice: Slice,
    val segments: List<Segment>,
    val rating: ShelfRating,
    val fare: Fare,
    val flightOptionTrackable: Trackable?
)
