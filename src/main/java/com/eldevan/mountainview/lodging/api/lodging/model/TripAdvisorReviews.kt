/*
 * Holds a review summary with its count, overall score and review categories, read by Gson and
 * passed as a Parcelable; only comments may be null.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripAdvisorReviews(
    @SerializedName("reviewsCount")
    val reviewsCount: Int,

    @SerializedName("overallScore")
    val overallScore: AppLodgingRating,

    @SerializedName("categories")
    val categories: List<ReviewCategory>,

    @SerializedName("comments")
    val comments: List<TripAdvisorComment>?
): Parcelable
