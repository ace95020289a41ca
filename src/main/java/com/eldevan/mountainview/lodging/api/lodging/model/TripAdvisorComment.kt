/*
 * Holds one review comment that Gson reads from JSON and Android passes as a Parcelable; every
 * field is non-null, and the creation time stays a raw string.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripAdvisorComment(
    @SerializedName("author")
    val author: String,

    @SerializedName("score")
    val score: AppLodgingRating,

    @SerializedName("text")
    val text: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("created")
    val created: String
): Parcelable
