/*
 * Groups a slice with its fares, optional fare info and badge text keyed by fare id.
 */
package com.eldevan.air.models.shopping

import com.eldevan.air.models.Slice

data class DetailedSliceInfo(
    val fare: List<Fare>,
    val slice: Slice,
    val info: FareInfo?,
    val fareBadges: Map<Fare.Id, String>
)
