/*
 * Holds a price breakdown as Gson-mapped, Parcelable data, with every amount kept as a string.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * subTotal, fee and discount are nullable; base, tax, both grand totals and
 * incrementalTotalDifference are not, so only the first three need null checks.
 */
@Parcelize
data class Pricing(
    @SerializedName("base")
    val base: String,
    @SerializedName("tax")
    val tax: String,
    @SerializedName("subTotal")
    val subTotal: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("grandTotal")
    val grandTotal: String,
    @SerializedName("grandTotalWithoutDiscount")
    val grandTotalWithoutDiscount: String,
    @SerializedName("discount")
    val discount: Discount?,
    @SerializedName("incrementalTotalDifference")
    val incrementalTotalDifference: String,
) : Parcelable
