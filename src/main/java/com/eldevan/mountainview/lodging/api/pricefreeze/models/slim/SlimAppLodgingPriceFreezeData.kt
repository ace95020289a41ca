/*
 * Holds the price-freeze copy and optional tracking JSON, which Gson reads from the
 * "priceFreezeCopy" and "trackingProperties" keys.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models.slim

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppCopy

/**
 * The internal constructor keeps direct construction inside this module.
 */
data class SlimAppLodgingPriceFreezeData internal constructor(
        @SerializedName("priceFreezeCopy")
        internal val priceFreezeCopy: AppCopy,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonElement?
)
