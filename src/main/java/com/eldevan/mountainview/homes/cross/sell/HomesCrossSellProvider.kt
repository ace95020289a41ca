/*
 * Fetches one page of hotel-list cross-sell data for a search. The nullable pageToken lets callers
 * ask for a page with or without a token.
 */
package com.eldevan.mountainview.homes.cross.sell

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSellData
import org.joda.time.LocalDate

interface HomesCrossSellProvider {

    suspend fun getCrossSellForHotelsList(
        destinationLocationId: String,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        numAdults: Int,
        numChildren: Int,
        experiment: JsonElement?,
        pageToken: String?
    ): HotelsListCrossSellData

}
