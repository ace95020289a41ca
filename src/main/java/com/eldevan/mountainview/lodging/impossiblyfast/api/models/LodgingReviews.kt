/*
 * Holds a lodging's review summary, read by Gson from the JSON keys score, reviewCount and
 * qualifier, and parcelable between Android components.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingRating
import kotlinx.parcelize.Parcelize

/**
 * The property reviewsCount maps to the JSON key reviewCount, so parsing depends on the annotation
 * string and not on the property name.
 */
@Parcelize
data class LodgingReviews(
    @SerializedName("score")
    val score: AppLodgingRating,
    @SerializedName("reviewCount")
    val reviewsCount: Int,
    @SerializedName("qualifier")
    val qualifier: String
) : Parcelable
