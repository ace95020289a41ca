/*
 * Carries a cart's offer ids, formatted total and optional subtitle as deserialized from JSON.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("offerIds")
    val offerIds: List<String>,
    @SerializedName("total")
    val total: String,
    @SerializedName("subtitle")
    val subtitle: String?,
)
