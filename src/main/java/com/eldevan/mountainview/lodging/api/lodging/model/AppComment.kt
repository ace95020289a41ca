/*
 * Models one comment that Gson reads from JSON keys of the same names; Parcelize generates its
 * Parcel code, so the type of score must be one Parcelize can write.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AppComment(
        @SerializedName("text")
        val text: String,
        @SerializedName("author")
        val author: String,
        @SerializedName("created")
        val created: String,
        @SerializedName("score")
        val score: AppLodgingRating,
        @SerializedName("title")
        val title: String,
) : Parcelable
