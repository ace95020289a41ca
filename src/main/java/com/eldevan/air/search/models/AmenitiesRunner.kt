/*
 * Pairs the amenity request parameters with the Maybe that carries their grouped result.
 */
package com.eldevan.air.search.models

import io.reactivex.Maybe

data class AmenitiesRunner(
    val params: AmenitiesParams,
    val response: Maybe<GroupedAmenities>,
)
