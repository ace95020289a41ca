/*
 * Starts an amenities load and returns a runner exposing its params and response.
 */
package com.eldevan.air.search

import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.AmenitiesRunner

interface AmenitiesProvider {

    fun loadAmenities(params: AmenitiesParams): AmenitiesRunner

}
