/*
 * Gson-mapped value that holds a price difference as three strings, each bound to its JSON key.
 */
package com.eldevan.air.api.fare.models

import com.google.gson.annotations.SerializedName

data class UpsellPrice(
    @SerializedName("differenceValue") val differenceValue: String,
    @SerializedName("difference") val difference: String,
    @SerializedName("direction") val direction: String
)
