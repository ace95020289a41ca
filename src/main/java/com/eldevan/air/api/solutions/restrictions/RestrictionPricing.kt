/*
 * Holds a restriction's fee and an optional userFee, both as strings read from JSON.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
 data class RestrictionPricing(
    @SerializedName("fee") val fee: String,
    @SerializedName("userFee") val userFee: String?
): Parcelable
