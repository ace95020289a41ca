/*
 * Fetches a shared trip from AirShareApi. A Success response maps to a ShareConfirmItinerary built
 * from its solutions and tracking properties, and every other response becomes an error.
 */
package com.eldevan.air.search

import com.eldevan.air.api.share.AirShareApi
import com.eldevan.air.api.share.model.ShareShopTripRequest
import com.eldevan.air.api.share.model.ShareShopTripResponse
import com.eldevan.air.search.models.ShareConfirmItinerary

import io.reactivex.Maybe

class ShareDetailsProviderImpl(@JvmField val api: AirShareApi) : ShareDetailsProvider {

    override fun getSharedItineraryDetailsToConfirm(request: ShareShopTripRequest): Maybe<ShareConfirmItinerary> {
        return api.getShopTrip(request)
            .map {
                // Throwing inside map makes the Maybe emit an error instead of a value. An empty
                // result from getShopTrip stays empty.
                when (it) {
                    is ShareShopTripResponse.Success -> ShareConfirmItinerary(
                        it.solutions,
                        it.trackingProperties,
                    )
                    else -> throw Exception("Failed to retrieve share shop details")
                }
            }
    }

}
