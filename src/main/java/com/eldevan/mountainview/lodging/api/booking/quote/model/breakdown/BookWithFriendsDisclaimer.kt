package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import com.google.gson.annotations.SerializedName

/**
 * The book-with-friends disclaimer shown under the price breakdown, as the server sends it.
 */
data class BookWithFriendsDisclaimer(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
)
