/*
 * Parcelable wallet entry in a price breakdown: an amount and whether it is applied, with Gson
 * JSON names.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppWalletBreakdown(
    @SerializedName("amount") val amount: AppAmount,
    @SerializedName("isApplied") val isApplied: Boolean
) : Parcelable
