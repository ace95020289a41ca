/*
 * Request payload for creating a wishlist; Gson writes each field under the key in its
 * SerializedName, and dates and guests may be null.
 */
package com.eldevan.mountainview.homes.wishlist.list.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates

data class CreateWishlist(
    @SerializedName("name") val name: String,
    @SerializedName("dates") val dates: StayDates?,
    @SerializedName("guests") val guests: Guests?,
    @SerializedName("listingIds") val listingIds: List<String>,
)
