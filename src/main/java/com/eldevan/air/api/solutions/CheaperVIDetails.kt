/*
 * Holds a savings text and a formatted price, filled from JSON keys by Gson and parcelable between
 * Android components.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheaperVIDetails(
    @SerializedName("savings")
    val savings: String,

    @SerializedName("formattedPrice")
    val formattedPrice: String,
) : Parcelable
