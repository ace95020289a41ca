/*
 * Models a discount read from JSON by Gson, keeping its amount as text alongside its type.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.DiscountType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    @SerializedName("discountAmount") val discountAmount: String,
    @SerializedName("type") val type: DiscountType
) : Parcelable
