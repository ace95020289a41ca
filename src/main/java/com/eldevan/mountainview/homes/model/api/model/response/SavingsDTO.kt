/*
 * Gathers a full price, the total discount and the individual saving entries from one response.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class SavingsDTO(
    @SerializedName("fullPrice") val fullPrice: ComponentDTO,
    @SerializedName("savingsAmount") val discountAmount: ComponentDTO,
    @SerializedName("savings") val savings: List<SavingItemDTO>
)
