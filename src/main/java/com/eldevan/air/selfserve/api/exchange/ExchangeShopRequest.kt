/*
 * Carries the fields of an exchange shop request; Gson writes locator as pnr, userId as user_id
 * and price as totalPrice.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName

data class ExchangeShopRequest(
    @SerializedName("pnr")
    val locator: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("totalPrice")
    val price: String,
    @SerializedName("itinerary")
    val itinerary: ExchangeShopItinerary,
    @SerializedName("itineraryId")
    val itineraryId: String
)
