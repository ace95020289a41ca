/*
 * Declares how grouped amenities are loaded for fares grouped by shelf rating. Results arrive as a
 * LoadableData stream keyed by the request params. The nested exceptions mark input that has no
 * shelves or no amenity ids.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.GroupedAmenities
import com.eldevan.loadable.LoadableData
import io.reactivex.Observable

interface AmenitiesManager {

    fun loadAmenities(shelves: Map<ShelfRating, List<Fare>>): Observable<LoadableData<AmenitiesParams, GroupedAmenities, Throwable>>

    class MissingShelvesAvailableException(message: String) : IllegalStateException(message)
    class MissingOpaqueKeysException(message: String) : IllegalStateException(message)
}
