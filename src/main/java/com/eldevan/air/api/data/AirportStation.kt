/*
 * Holds an airport code and name read from JSON, and is Parcelable so it can pass through Android
 * Intents and Bundles.
 */
package com.eldevan.air.api.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirportStation constructor(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
) : Parcelable
