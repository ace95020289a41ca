/*
 * Loads amenities for a list of segments from the Newark v2 service through a cache, then turns
 * the response into grouped amenities using carrier data. The result is returned with its params
 * in a runner.
 */
package com.eldevan.mountainview.air.shop.amenities

import com.eldevan.air.search.AmenitiesProvider
import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.AmenitiesRunner
import com.eldevan.api.cache.LoadableCache
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.models.v2.shopping.AmenitiesRequest
import com.eldevan.mountainview.models.v2.shopping.AmenitiesResponse
import io.reactivex.Observable

class AmenitiesProviderImpl(
        val carriers: Observable<Carriers>,
        val newark: NewarkApiV2RetrofitService
) : AmenitiesProvider {

    override fun loadAmenities(params: AmenitiesParams): AmenitiesRunner {

        val request = AmenitiesRequest(params.segments.map { it.value })

        val source = newark.amenities(request)

        val getResponse = cache.get(source, params)

        val mapResponse = getResponse
                .flatMap { response ->
                    carriers.firstElement().map {
                        response.toGroupedAmenities(it)
                    }
                }

        return AmenitiesRunner(params, mapResponse)
    }

    companion object {
        /**
         * This lives in the companion object, so one cache is shared by every instance of the
         * provider.
         */
        val cache = LoadableCache<AmenitiesParams, AmenitiesResponse>()
    }
}
