/*
 * Request body that Gson serializes as a single wishlistId field.
 */
package com.eldevan.mountainview.homes.wishlist.settings.api.model.request

import com.google.gson.annotations.SerializedName

internal data class DeleteWishlistRequest(
    @SerializedName("wishlistId")
    val wishlistId: String,
)
