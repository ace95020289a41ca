/*
 * Turns a map from shelf to fares into a single amenities request. It collects the distinct
 * amenity ids of all fares, passes them to the provider and wraps the response as LoadableData
 * tagged with the request params. Empty input does not throw. Instead it is logged and returned as
 * an error Maybe wrapped the same way with empty params, so callers handle every outcome through
 * the stream.
 */
package com.eldevan.air.search

import com.eldevan.air.models.AmenityId
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.GroupedAmenities
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import io.reactivex.Maybe
import io.reactivex.Observable

class AmenitiesManagerImpl(
    private val logger: Logger,
    private val amenitiesProvider: AmenitiesProvider,
) : AmenitiesManager {

    override fun loadAmenities(shelves: Map<ShelfRating, List<Fare>>): Observable<LoadableData<AmenitiesParams, GroupedAmenities, Throwable>> {

        if (shelves.isEmpty()) {
            val error = AmenitiesManager.MissingShelvesAvailableException("No shelves to load in the AmenitiesManager")
            logger.e(error)
            return Maybe.error<GroupedAmenities>(error).toLoadableData(AmenitiesParams(emptyList()))
        }

        // Fares without an amenityId are skipped, and an id shared across shelves is requested
        // once. For example, ids [A, B] on one shelf and [B, null] on another give [A, B].
        val opaqueKeys = shelves
            .entries
            .fold(mutableListOf<AmenityId>()) { result, shelf ->
                result.apply { addAll(shelf.value.mapNotNull(Fare::amenityId)) }
            }
            .distinct()

        // A shelf can exist yet hold only fares without ids, so this is checked apart from the
        // empty-map case.
        if (opaqueKeys.isEmpty()) {
            val error = AmenitiesManager.MissingOpaqueKeysException("No AmenityId to load in the AmenitiesManager")
            logger.e(error)
            return Maybe.error<GroupedAmenities>(error).toLoadableData(AmenitiesParams(emptyList()))
        }

        return AmenitiesParams(opaqueKeys)
            .let(amenitiesProvider::loadAmenities)
            .run {
                // The result is tagged with the params held by the runner the provider returned.
                response
                    .toLoadableData(this.params)
            }
    }
}
