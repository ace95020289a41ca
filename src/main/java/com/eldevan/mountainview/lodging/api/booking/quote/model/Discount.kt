/*
 * Describes a discount as two required strings: a display value and a description.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
        @SerializedName(value = "value") val value: String,
        @SerializedName(value = "description") val description: String
) : Parcelable
