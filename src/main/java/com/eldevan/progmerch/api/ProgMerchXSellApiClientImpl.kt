/*
 * Turns the string arguments of ProgMerchXSellApiClient into a
 * LodgingRecommendationsApiRequest.Initial and passes it to ProgMerchXSellApi. The Maybe<Flow>
 * from that call is returned unchanged.
 */
package com.eldevan.progmerch.api

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe

internal class ProgMerchXSellApiClientImpl(
        private val progMerchXSellApi: ProgMerchXSellApi
) : ProgMerchXSellApiClient {

    override fun getLodgingRecommendations(entryType: String,
                                           airportCode: String,
                                           checkIn: String,
                                           checkOut: String?): Maybe<Flow> {
        // The location is always an AirportRegion of type Airport, so no other location or region
        // type is produced here. A null checkOut is forwarded as null.
        return progMerchXSellApi.getLodgingRecommendations(LodgingRecommendationsApiRequest.Initial(
                entryType = entryType,
                location = ProgMerchLocation.AirportRegion(code = airportCode,
                        regionType = ProgMerchAirportRegionType.Airport()),
                checkIn = checkIn,
                checkOut = checkOut
        ))
    }
}
