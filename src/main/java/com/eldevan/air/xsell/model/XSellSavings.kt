/*
 * Holds a savings amount and a comparison price, the latter read from the JSON key "webPrice" and
 * possibly null.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class XSellSavings(
    @SerializedName("webPrice")
    val comparablePrice: XSellPrice?,
    @SerializedName("savingsAmount")
    val savingsAmount: XSellPrice
) : Parcelable
