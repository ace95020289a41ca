/*
 * Holds a discounted total and a color, both as strings, read by Gson and Parcelable.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountPrice(
    @SerializedName("total")
    val total: String,
    @SerializedName("color")
    val color: String,
) : Parcelable
