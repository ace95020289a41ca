/*
 * Gson-mapped title and subtitle strings, each read from its same-named JSON key.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class TitleWithSubtitle(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String
)
