/*
 * Holds display strings for a virtual interlining shelf, filled by Gson from the JSON keys in each
 * SerializedName and made Parcelable through Parcelize.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the first two strings are non-null; the six flight-list and takeover texts are nullable and
 * may be absent.
 */
@Parcelize
data class VirtualInterliningShelf(
    @SerializedName("exclusiveFareFlightListShelfSubtitle") val exclusiveFareFlightListShelfSubtitle: String,
    @SerializedName("navigationBarTitle") val navigationBarTitle: String,
    @SerializedName("primaryFlightListShelfSubtitle") val primaryFlightListShelfSubtitle: String?,
    @SerializedName("primaryFlightListShelfTitle") val primaryFlightListShelfTitle: String?,
    @SerializedName("takeoverConfirmCtaTitle") val takeoverConfirmCtaTitle: String?,
    @SerializedName("takeoverDeclineCtaTitle") val takeoverDeclineCtaTitle: String?,
    @SerializedName("takeoverSubtitle") val takeoverSubtitle: String?,
    @SerializedName("takeoverTitle") val takeoverTitle: String?
) : Parcelable
