/*
 * Carries the price difference of an alternative fare, kept as the raw string the JSON sends.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlternativeFarePricing(
    @SerializedName("difference") val difference: String,
) : Parcelable
