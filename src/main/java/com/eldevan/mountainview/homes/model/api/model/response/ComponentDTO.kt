/*
 * Pairs a total and a nightly PriceDTO that Gson reads from the matching JSON keys.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class ComponentDTO(
        @SerializedName("total")
        val total: PriceDTO,

        @SerializedName("nightly")
        val nightly: PriceDTO
)
