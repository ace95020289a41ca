package com.eldevan.mountainview.homes.wishlist.list.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson request body of the create call: the wishlists to create.
 */
data class CreateWishlistRequest(
    @SerializedName("wishlists") val wishlists: List<CreateWishlist>
)
