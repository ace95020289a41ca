/*
 * Holds a latitude/longitude pair that Gson maps to lat and lon and that @Parcelize makes
 * Parcelable.
 */
package com.eldevan.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(@SerializedName("lat") val lat: Double, @SerializedName("lon") val lon: Double) : Parcelable
