/*
 * Gathers a lodging's reviews: an overall score with its qualifier, a review count, per-category
 * scores and individual comments, all bound by Gson keys that match the field names.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.io.Serializable

@SerializedClassName
data class LodgingReviews(
    @SerializedName("score")
    val score: Float,
    @SerializedName("qualifier")
    val qualifier: String,
    @SerializedName("reviewCount")
    val reviewCount: Int,
    @SerializedName("categories")
    val categories: List<LodgingReviewCategory>,
    @SerializedName("comments")
    val comments: List<LodgingReviewComment>,

) : Serializable
