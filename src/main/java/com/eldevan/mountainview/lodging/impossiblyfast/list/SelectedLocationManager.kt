/*
 * Contract for setting the chosen location and the searched coordinates, and for observing both as
 * streams; setLocation uses SearchType.NewSearch when no search type is passed.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.utils.Option
import io.reactivex.Observable
import kotlin.Pair

interface SelectedLocationManager {
    fun setLocation(location: LocationWithType, searchType: SearchType = SearchType.NewSearch)
    fun setSearchedCoordinates(coordinates: Coordinates?)
    val searchCoordinates: Observable<Option<Coordinates>>
    val locationWithSearchType: Observable<Pair<LocationWithType, SearchType>>
}
