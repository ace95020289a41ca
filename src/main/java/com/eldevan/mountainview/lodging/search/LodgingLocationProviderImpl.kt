/*
 * Returns the location held by the search context's selected location, or null when no location is
 * selected.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.context.SearchHotelContext

class LodgingLocationProviderImpl(
    val searchHotelContext: SearchHotelContext
) : LodgingLocationProvider {
    override fun getLocation(): LocationOption? =
        searchHotelContext.selectedLocation?.location
}
