/*
 * Holds a fee breakdown of Price values read from JSON, made Parcelable by @Parcelize.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price

import kotlinx.parcelize.Parcelize

/**
 * Every fee is nullable, and total is read as given rather than summed from the other fees here.
 */
@Parcelize
data class AppFee(
    @SerializedName("hotelFees") val hotelFees: Price?,
    @SerializedName("resortFees") val resortFees: Price?,
    @SerializedName("cityTaxes") val cityTaxes: Price?,
    @SerializedName("total") val total: Price?
) : Parcelable
