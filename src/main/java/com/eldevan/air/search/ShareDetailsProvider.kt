/*
 * Fetches a shared itinerary to confirm for a share request, as a Maybe that may complete empty.
 */
package com.eldevan.air.search

import com.eldevan.air.api.share.model.ShareShopTripRequest
import com.eldevan.air.search.models.ShareConfirmItinerary
import io.reactivex.Maybe

interface ShareDetailsProvider {
    fun getSharedItineraryDetailsToConfirm(request: ShareShopTripRequest): Maybe<ShareConfirmItinerary>
}
