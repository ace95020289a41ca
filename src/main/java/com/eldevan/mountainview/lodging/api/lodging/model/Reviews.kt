/*
 * Holds the review summary for a lodging as a Gson-mapped, Parcelable model, with a total count,
 * overall score, per-category scores and optional comments.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only comments is nullable, so callers must handle a missing comment list; the other lists and
 * score are declared non-null.
 */
@Parcelize
data class Reviews (

    @SerializedName("reviewsCount")
    val reviewsCount: Int,

    @SerializedName("overallScore")
    val overallScore: AppLodgingRating,

    @SerializedName("categories")
    val categories: List<ReviewCategory>,

    @SerializedName("comments")
    val comments: List<HomeReviewComment>?

) : Parcelable
