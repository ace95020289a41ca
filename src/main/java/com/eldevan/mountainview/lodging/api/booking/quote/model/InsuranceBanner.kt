/*
 * Gson-mapped header and body text of the optional banner on an insurance offer.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class InsuranceBanner (
    @SerializedName("header")
    val header: String,
    @SerializedName("body")
    val body: String
)
