/*
 * Pairs a review category, read from "categoryName" or the alternate "name" key, with its
 * AppLodgingRating score, and is parcelable for passing between Android components.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewCategory(
    @SerializedName("categoryName", alternate = ["name"])
    val categoryName: ReviewCategoryType,
    @SerializedName("score")
    val score: AppLodgingRating,
) : Parcelable
