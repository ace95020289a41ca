/*
 * Groups the vendor, supplier and location lists of one parsed JSON response.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

/**
 * The Any? fields hold whatever generic JSON tree Gson builds, such as maps, lists or primitives,
 * so callers must cast them.
 */
data class DataList(
    @SerializedName("vendors")
    val vendors: List<Vendor>,
    @SerializedName("suppliers")
    val suppliers: List<Supplier>,
    @SerializedName("locations")
    val locations: List<ResponseLocation>,
    @SerializedName("exchangeRates")
    val exchangeRates: Any?,
    @SerializedName("resultListDetails")
    val resultListDetails: Any?
)
