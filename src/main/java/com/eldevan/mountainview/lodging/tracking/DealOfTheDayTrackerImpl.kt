/*
 * Derives deal-of-the-day state from the search context, which supplies no percentage.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.context.SearchHotelContext

class DealOfTheDayTrackerImpl(
    private val searchHotelContext: SearchHotelContext
): DealOfTheDayTracker {
    override fun getDealOfTheDayPercentage(): Double? {
        return null
    }

    override fun isDealOfTheDay(): Boolean {
        // True exactly when the search context has no selected lodging id.
        return searchHotelContext.selectedLodgingId == null
    }

}
