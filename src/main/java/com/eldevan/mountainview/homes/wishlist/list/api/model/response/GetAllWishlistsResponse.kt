package com.eldevan.mountainview.homes.wishlist.list.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * All of the user's wishlists; fetch and create both answer with it.
 */
data class GetAllWishlistsResponse(
    @SerializedName("wishlists") val wishlists: List<Wishlist>
)
