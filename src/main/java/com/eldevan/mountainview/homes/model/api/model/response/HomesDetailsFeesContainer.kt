/*
 * Groups the HomesDetailsFee entries with a separate total PriceDTO, which Gson fills from the
 * fees and total keys.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class HomesDetailsFeesContainer(
        @SerializedName("fees")
        val fees: List<HomesDetailsFee>,

        @SerializedName("total")
        val total: PriceDTO
)
