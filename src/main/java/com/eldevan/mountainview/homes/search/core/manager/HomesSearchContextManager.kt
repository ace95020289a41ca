/*
 * Adds a chosen LocationWithType to the core guests-and-dates search context, set through
 * selectLocation.
 */
package com.eldevan.mountainview.homes.search.core.manager

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType

interface HomesSearchContextManager : HomesSearchCoreContextManager {
    val location: LocationWithType?
    fun selectLocation(location: LocationWithType)
}
