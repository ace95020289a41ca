/*
 * Gson model pairing a CartItem with tracking properties kept as an untyped JSON tree.
 */
package com.eldevan.air.protection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ExternalOfferCartItem(
    @SerializedName(value = "cartItem")
    val cartItem: CartItem,
    @SerializedName(value = "trackingProperties")
    val trackingProperties: JsonElement,
)
