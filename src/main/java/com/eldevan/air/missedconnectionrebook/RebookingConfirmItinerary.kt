/*
 * Bundles an itinerary with its optional restrictions, its passengers and the details of the
 * rebooked slice.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.restriction.Restrictions

data class RebookingConfirmItinerary(
    val itinerary: Itinerary,
    val restrictions: Restrictions?,
    val passengers: List<RebookingPassenger>,
    val rebookedSlice: RebookingSliceDetails
)
