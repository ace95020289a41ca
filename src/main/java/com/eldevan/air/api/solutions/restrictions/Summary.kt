/*
 * Holds a title and body pair that Gson reads from JSON and that Android components can pass to
 * each other as a Parcelable.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Summary(
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String
) : Parcelable
