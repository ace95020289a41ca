/*
 * One saving entry: its kind, display label, price and an optional description that may be null.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class SavingItemDTO(
    @SerializedName("savingsType") val savingsType: SavingsType,
    @SerializedName("label") val label: String,
    @SerializedName("price") val price: PriceDTO,
    @SerializedName("description") val description: String?
)
