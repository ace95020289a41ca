/*
 * Holds one recent search as a single value: an id, the chosen location, the travel dates and the
 * guests, which may be null.
 */
package com.eldevan.mountainview.homes.core.cache.model

import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

data class RecentSearchSingular(val id: Long,
                                val locationOption: LocationOption,
                                val dates: TravelDates,
                                val guests: HomesGuests?)
