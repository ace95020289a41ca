/*
 * Gson model of a wishlist's details: its id, name, an optional image, optional saved dates and
 * guests, and its home listings. Dates and guests reuse the request-side types that
 * UpdateWishlistRequest sends.
 */
package com.eldevan.mountainview.homes.wishlist.details.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem

data class WishlistDetailsResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("imageUrl")
    val image: String?,

    @SerializedName("dates")
    val dates: StayDates?,

    @SerializedName("guests")
    val guests: Guests?,

    @SerializedName("listings")
    val listings: List<HomesItem>
)
