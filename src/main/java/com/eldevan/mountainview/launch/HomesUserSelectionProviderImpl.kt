/*
 * Holds the three parts of a homes search (location, travel dates and guests) in separate state
 * flows and exposes them as one combined selection. The setters write the latest value into the
 * matching flow, and each change is emitted again as a fresh UserSelection.Homes.
 */
package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.manager.search.UserSelection
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class HomesUserSelectionProviderImpl : HomesUserSelectionProvider {

    val locationOption: MutableStateFlow<LocationWithType?> = MutableStateFlow(null)
    val dates = MutableStateFlow<TravelDates?>(null)
    val guests = MutableStateFlow<HomesGuests?>(null)

    /**
     * All three flows start at null, so combine emits at once with an all-null selection and then
     * emits again on each change. A StateFlow ignores a value equal to its current one, so setting
     * the same dates twice emits only once.
     */
    override val userSelection: Flow<UserSelection.Homes> = combine(
        locationOption,
        dates,
        guests,
    ) { location, travelDates, homesGuests ->  UserSelection.Homes(location, travelDates, homesGuests) }

    override fun setDates(dates: TravelDates) {
        this.dates.value = dates
    }

    override fun setGuests(guests: HomesGuests) {
        this.guests.value = guests
    }

    override fun setLocation(location: LocationWithType) {
        this.locationOption.value = location
    }
}
