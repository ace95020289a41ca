/*
 * Gson-mapped Parcelable holding a review summary: a Float score, a qualifier string and the Int
 * count of reviews.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppReviewSummary(
    @SerializedName("score")
    val score: Float,
    @SerializedName("qualifier")
    val qualifier: String,
    @SerializedName("reviewCount")
    val reviewCount: Int
) : Parcelable
