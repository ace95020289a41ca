/*
 * One labelled row of a breakdown, where price is a ready-made string and appAmount, when present,
 * gives the amount as an AppAmount.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Disclaimer, appAmount and infoTooltip are nullable, so readers must handle each one being
 * missing.
 */
@Parcelize
data class AppLine(
    @SerializedName("label") val label: String,
    @SerializedName("price") val price: String,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("appAmount") val appAmount: AppAmount?,
    @SerializedName("infoTooltip") val infoTooltip: AppLineInfoToolTip?
) : Parcelable
