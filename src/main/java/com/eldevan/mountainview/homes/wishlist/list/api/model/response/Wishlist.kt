package com.eldevan.mountainview.homes.wishlist.list.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates

/**
 * Gson model of one wishlist as the server sends it; dates, guests and image may be missing.
 */
data class Wishlist(
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String,
    @SerializedName("dates") val dates: StayDates?,
    @SerializedName("guests") val guests: Guests?,
    @SerializedName("listingIds") val listingIds: List<String>?
)
