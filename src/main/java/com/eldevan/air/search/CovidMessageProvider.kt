/*
 * Defines the contract for loading amenities for given params, returned as a runner.
 */
package com.eldevan.air.search

import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.AmenitiesRunner

interface CovidMessageProvider {
    fun loadAmenities(params: AmenitiesParams): AmenitiesRunner
}
