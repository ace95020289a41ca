/*
 * Holds one fee with a required label and price and an optional description;
 * HomesDetailsFeesContainer gathers these in its fees list.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class HomesDetailsFee(
        @SerializedName("label")
        val label : String,

        @SerializedName("description")
        val description : String?,

        @SerializedName("price")
        val price : PriceDTO
)
