/*
 * Gson request body that sends a wishlist's stay dates and guests; both are non-null, so a caller
 * must supply each one.
 */
package com.eldevan.mountainview.homes.wishlist.details.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates

data class UpdateWishlistRequest(
    @SerializedName("dates")
    val dates: StayDates,

    @SerializedName("guests")
    val guests: Guests,
)
