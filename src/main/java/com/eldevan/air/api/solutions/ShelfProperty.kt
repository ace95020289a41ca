/*
 * Pairs a Shelf with its brand names, read from JSON by Gson and parcelled through Parcelize.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only opaqueAmenitiesKey may be null.
 */
@Parcelize
data class ShelfProperty(
    @SerializedName("shelf") val shelf: Shelf,
    @SerializedName("brandName") val brandName: String,
    @SerializedName("shortBrandName") val shortBrandName: String,
    @SerializedName("opaqueAmenitiesKey") val opaqueAmenitiesKey: String?
) : Parcelable
