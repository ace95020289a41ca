/*
 * Gson model of the price freeze terms response; the link stays raw JSON.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AppPriceFreezeTermsAndConditionsResponse(
    @SerializedName("link") val link: JsonObject
)
