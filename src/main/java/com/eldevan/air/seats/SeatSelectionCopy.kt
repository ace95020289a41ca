/*
 * Gson-mapped title and body text, Parcelable so it can travel in Android bundles and intents.
 */
package com.eldevan.air.seats

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatSelectionCopy(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
) : Parcelable
