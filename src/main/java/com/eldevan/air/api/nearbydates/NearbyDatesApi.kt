package com.eldevan.air.api.nearbydates

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Fetches the cheapest price for a nearby date.
 */
interface NearbyDatesApi {
    /**
     * Returns a Maybe, so callers must handle completion with no value.
     */
    @POST("/api/v2/air/shopping/cheapestPriceForDate")
    fun getNearbyDateData(
        @Body nearbyDatesRequest: NearbyDatesRequest
    ): Maybe<NearbyDatesResponse>
}
