package com.eldevan.mountainview.lodging.api.protection.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A null chosenProtection means the field was absent, which differs from an empty list.
 */
data class ProtectionOffersState(
        @SerializedName("chosenProtection")
        val chosenProtection: List<ProtectionOfferChoice>?,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonObject?
)
