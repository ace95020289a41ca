/*
 * Price block of a list item; every field is nullable, so any part may be absent.
 */
package com.eldevan.mountainview.homes.model.api.model.response.list.item

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.PriceDTO
import com.eldevan.mountainview.homes.model.api.model.response.SavingsDTO

data class HomesItemListingPrice(
    @SerializedName("total")
    val total: PriceDTO?,
    @SerializedName("nightly")
    val nightly: PriceDTO?,
    @SerializedName("savings")
    val savings: SavingsDTO?,
    @SerializedName("useProminentTotalPrice")
    val useProminentTotalPrice: Boolean?
)
