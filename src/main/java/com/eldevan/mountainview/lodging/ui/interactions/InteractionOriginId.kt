/*
 * Closed set of origin identifiers, one keyed by location and dates, one by lodging id and dates;
 * equality compares every field.
 */
package com.eldevan.mountainview.lodging.ui.interactions

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

sealed class InteractionOriginId {
    data class LodgingListId(val location: LocationOption?, val travelDates: TravelDates?) : InteractionOriginId()
    data class LodgingCoverId(val lodgingId: String, val travelDates: TravelDates?) : InteractionOriginId()
}
