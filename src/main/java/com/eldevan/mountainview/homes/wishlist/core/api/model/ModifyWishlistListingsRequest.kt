/*
 * Request body holding one listing id, which Gson writes under the key `listingId`.
 */
package com.eldevan.mountainview.homes.wishlist.core.api.model

import com.google.gson.annotations.SerializedName

data class ModifyWishlistListingsRequest(
    @SerializedName("listingId")
    val listingId: String
)
