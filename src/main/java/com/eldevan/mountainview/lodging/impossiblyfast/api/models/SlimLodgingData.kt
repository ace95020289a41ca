package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocation
import com.eldevan.mountainview.lodging.api.lodging.model.Asset
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingStarRating
import kotlinx.parcelize.Parcelize

/**
 * The slim lodging summary that list, cover and reservation responses carry. Only id, name,
 * propertyKind, starRating, location and media are non-null; reviews, badges, highlights and
 * positionedBadges arrive as null when the response omits them.
 */
@Parcelize
data class SlimLodgingData(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("propertyKind")
    val propertyKind: AppPropertyKind,
    @SerializedName("starRating")
    val starRating: LodgingStarRating,
    @SerializedName("location")
    val location: AppLodgingLocation,
    @SerializedName("media")
    val media: List<Asset>,
    @SerializedName("reviews")
    val reviews: LodgingReviews?,
    @SerializedName("badges")
    val badges: List<Badge>?,
    @SerializedName("highlights")
    val highlights: List<String>?,
    @SerializedName("positionedBadges")
    val positionedBadges: PositionedBadges?,
) : Parcelable
