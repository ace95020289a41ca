/*
 * Holds a discount read by Gson: its type, its value as text and its description.
 */
package com.eldevan.air.api.pricequote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.DiscountType
import kotlinx.parcelize.Parcelize

/**
 * The supertype is fully qualified because it has the same simple name as this class.
 */
@Parcelize
data class Discount(
    @SerializedName("type") val type: DiscountType,
    @SerializedName("value") override val value: String,
    @SerializedName("description") override val description: String
    ) : Parcelable, com.eldevan.air.models.book.Discount
