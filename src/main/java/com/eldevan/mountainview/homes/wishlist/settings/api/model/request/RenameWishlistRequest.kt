/*
 * Request body that Gson serializes as a single name field.
 */
package com.eldevan.mountainview.homes.wishlist.settings.api.model.request

import com.google.gson.annotations.SerializedName

internal data class RenameWishlistRequest(
    @SerializedName("name")
    val name: String,
)
