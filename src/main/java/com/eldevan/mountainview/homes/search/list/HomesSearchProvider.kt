/*
 * Declares the search backend that HomesSearchManagerImpl delegates to. It mirrors the manager's
 * search methods, but both initial-fetch overloads accept a nullable filterTrackable. Fetch
 * results carry only loading status, and the list itself is exposed through getHomesList.
 */
package com.eldevan.mountainview.homes.search.list

import com.eldevan.loadable.LoadableData
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.HomesList
import com.eldevan.mountainview.homes.search.list.model.data.Location
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.error.HomesSearchError
import com.eldevan.tracking.event.Trackable
import io.reactivex.Observable

interface HomesSearchProvider {
    fun getHomesList(): Observable<HomesList>
    /**
     * The bounding-box variant takes filterTrackable too, even though the manager implementation
     * always passes null here.
     */
    fun fetchInitialHomesList(
        southWest: Coordinates,
        northEast: Coordinates,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
        filterTrackable: Trackable?,
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>>
    
    fun fetchInitialHomesList(
        location: Location,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
        filterTrackable: Trackable?,
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>>
    
    /**
     * The parameter is named nextPageToken here but pageToken in the manager, which passes it by
     * position.
     */
    fun fetchNextPage(
        nextPageToken: String,
        sessionToken: String,
        travelDates: TravelDates,
        guests: HomesGuests,
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>>
    
    fun updateMapSessionId(mapSessionId: String?)
    fun clear()
}
