/*
 * Holds one price as read from JSON: a currency string, a text form, the amount as value and the
 * same amount as valueInUsd, parcelable for passing between Android components.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("valueInUsd")
    val valueInUsd: Double
) : Parcelable
