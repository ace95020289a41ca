/*
 * Declares two reactive queries that return fares grouped by shelf rating under the given filters.
 * Only the inbound query also takes the chosen outbound fare's id.
 */
package com.eldevan.air.search

import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.filters.Filters
import io.reactivex.Observable

interface RatedFaresManager {
    fun getRatedOutboundFares(
        outboundSliceId: Slice.Id,
        filters: Filters
    ): Observable<Map<ShelfRating, List<Fare>>>

    fun getRatedInboundFares(
        inboundSliceId: Slice.Id,
        outboundFareId: Fare.Id,
        filters: Filters
    ): Observable<Map<ShelfRating, List<Fare>>>
}
