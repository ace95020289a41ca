/*
 * Deposit amounts as server strings, mapped unchanged by toLodgingDeposit.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName

data class AppDeposit(
        @SerializedName("total") val total: String,
        @SerializedName("daily") val daily: String
)
