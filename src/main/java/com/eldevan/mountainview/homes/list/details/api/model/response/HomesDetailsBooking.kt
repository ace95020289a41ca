/*
 * Pairs a home's booking price with its checkout link, which is kept as a raw Gson JsonObject
 * rather than a typed class.
 */
package com.eldevan.mountainview.homes.list.details.api.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsPrice

data class HomesDetailsBooking(
    @SerializedName("price") val price: HomesDetailsPrice,
    @SerializedName("checkoutLink") val checkoutLink: JsonObject,
)
