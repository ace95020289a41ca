/*
 * Keeps the chosen search location and the searched coordinates as subjects that replay their
 * latest value. Each chosen location is also written to the user selection provider.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class SelectedLocationProviderImpl(
    private val exposedSearchProvider: HotelUserSelectionProvider
) : SelectedLocationProvider {

    /**
     * Starts empty, so subscribers get nothing until the first setLocation call, and then the
     * latest pair.
     */
    override val locationWithSearchType: BehaviorSubject<Pair<LocationWithType, SearchType>> =
        BehaviorSubject.create<Pair<LocationWithType, SearchType>>()
    override val searchedCoordinates: BehaviorSubject<Option<Coordinates>> =
        BehaviorSubject.createDefault<Option<Coordinates>>(
            Option.none(),
        )

    override fun setLocation(location: LocationWithType, searchType: SearchType) {
        // Runs before the emission, so subscribers already find the location in the provider.
        exposedSearchProvider.setLocation(location)

        locationWithSearchType.onNext(location to searchType)
    }

    override fun setSearchedCoordinates(coordinates: Coordinates?) {
        searchedCoordinates.onNext(Option(coordinates))
    }
}
