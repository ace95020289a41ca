/*
 * Pairs a review category type with its score, read from the JSON keys categoryName and score.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.io.Serializable

@SerializedClassName
data class LodgingReviewCategory(
    @SerializedName("categoryName")
    val type: TripAdvisorCategoryType,
    @SerializedName("score")
    val score: Double,
) : Serializable
