/*
 * Holds a total as text plus an optional discounted price, which is null when discountedPrice is
 * absent from the JSON.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevisedPrice(
    @SerializedName("total")
    val total: String,
    @SerializedName("discountedPrice")
    val discountedPrice: DiscountPrice?
) : Parcelable
