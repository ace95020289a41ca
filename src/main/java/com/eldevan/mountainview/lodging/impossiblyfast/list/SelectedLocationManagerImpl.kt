/*
 * Forwards every read and write to the injected SelectedLocationProvider and keeps no state of its
 * own. Both streams are the provider's subjects, read once at construction and typed only as
 * Observable. Callers therefore subscribe here and change the values through the two setters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.utils.Option
import io.reactivex.Observable
import kotlin.Pair

class SelectedLocationManagerImpl(val provider: SelectedLocationProvider) : SelectedLocationManager {

    override val locationWithSearchType: Observable<Pair<LocationWithType, SearchType>> =
            provider.locationWithSearchType

    override val searchCoordinates: Observable<Option<Coordinates>> =  provider.searchedCoordinates

    override fun setLocation(location: LocationWithType, searchType: SearchType) {
        provider.setLocation(location, searchType)
    }

    override fun setSearchedCoordinates(coordinates: Coordinates?) {
        provider.setSearchedCoordinates(coordinates)
    }
}
