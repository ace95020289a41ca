/*
 * Gson-mapped price breakdown reply holding the breakdown and an optional book-with-friends
 * disclaimer.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import com.google.gson.annotations.SerializedName

data class PriceBreakdownResponse(
    @SerializedName("breakdown") val breakdown: AppBreakdown,
    @SerializedName("bookWithFriendsDisclaimer") val bookWithFriendsDisclaimer: BookWithFriendsDisclaimer?,
)
