/*
 * Gson-mapped benefit row of an insurance offer; each property reads the same-named JSON key, and
 * only iconType may be null.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class AppInsuranceLodgingBenefit (
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("fullText")
    val fullText: String,
    @SerializedName("iconType")
    val iconType: InsuranceIconType?
)
