/*
 * Top-level price breakdown read by Gson: an ordered list of AppSection entries plus an optional
 * total line, pay-now line and wallet part.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppBreakdown(
    @SerializedName("sections") val sections: List<AppSection>,
    @SerializedName("totalLine") val totalLine: AppLine?,
    @SerializedName("payNowLine") val payNowLine: AppLine?,
    @SerializedName("walletBreakdown") val walletBreakdown: AppWalletBreakdown?
) : Parcelable
