/*
 * Holds the header, message and optional fine print of a learn-more text that Gson reads.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

/**
 * Only finePrint is nullable; header and message are declared non-null.
 */
data class GenericLearnMore(
        @SerializedName("header") val header: String,
        @SerializedName(value = "message") val message: String,
        @SerializedName("finePrint") val finePrint: String?
)
