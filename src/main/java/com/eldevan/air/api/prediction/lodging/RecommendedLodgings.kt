/*
 * Wraps the JSON "lodgings" array, read with Gson, in a Parcelable object for passing between
 * Android components.
 */
package com.eldevan.air.api.prediction.lodging

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor property.
 */
@Parcelize
data class RecommendedLodgings(
    @SerializedName("lodgings")
    val lodgings: List<Lodging>
): Parcelable
