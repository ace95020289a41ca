/*
 * Keeps the selected location with its search type, and the searched coordinates, in RxJava
 * BehaviorSubjects, so each new subscriber first receives the latest value. The coordinate setter
 * takes a nullable value, while the stream carries coordinates wrapped in Option.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

interface SelectedLocationProvider {
    fun setLocation(location: LocationWithType, searchType: SearchType)
    fun setSearchedCoordinates(coordinates: Coordinates?)
    val searchedCoordinates: BehaviorSubject<Option<Coordinates>>
    val locationWithSearchType: BehaviorSubject<Pair<LocationWithType, SearchType>>
}
