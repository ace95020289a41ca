/*
 * Holds the title and body text summarizing a fare, read from JSON and Parcelable.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareSummary(
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String
) : Parcelable
