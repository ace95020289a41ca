/*
 * Bundles a review summary, its categories and its comments read from Gson JSON; the internal
 * constructor and internal comments keep creating instances and reading comments inside this
 * module.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppReviews internal constructor(
    @SerializedName("summary")
    val summary: AppReviewSummary,
    @SerializedName("categories")
    val categories: List<ReviewCategory>,
    @SerializedName("comments")
    internal val comments: List<AppComment>
) : Parcelable
