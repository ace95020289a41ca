/*
 * Wraps the offer reply; response may be null, so callers must handle a missing entry link.
 */
package com.eldevan.air.pricefreeze.flightListPriceFreeze

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.PriceFreezeOfferEntryLink

data class GetPriceFreezeOfferResponse(
    @SerializedName("response")
    val response: PriceFreezeOfferEntryLink?
)
