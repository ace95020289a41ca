/*
 * Gson-mapped savings breakdown in which savingsAmount is required, while the comparable price and
 * the included savings kinds may be absent.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName

data class Savings(
        @SerializedName("webPrice") val comparablePrice: LodgingPriceComponent?,
        @SerializedName("savingsAmount") val savingsAmount: LodgingPriceComponent,
        @SerializedName("includedSavings") val includedSavings: List<SavingsType>?
)
