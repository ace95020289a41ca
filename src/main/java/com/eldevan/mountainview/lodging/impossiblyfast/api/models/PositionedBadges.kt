/*
 * Groups a listing's badges by placement as read from JSON by Gson; overlay, savings and
 * underCoverTitle each have a WithoutCarrotCash counterpart.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only overlay is declared non-null, so callers must handle a missing list or badge for every
 * other placement; inline is a single badge with no counterpart.
 */
@Parcelize
data class PositionedBadges(
    @SerializedName("overlay")
    val overlay: List<PlacedBadge>,
    @SerializedName("overlayWithoutCarrotCash")
    val overlayWithoutCarrotCash: List<PlacedBadge>?,
    @SerializedName("inline")
    val inline: PlacedBadge?,
    @SerializedName("savings")
    val savings: PlacedBadge?,
    @SerializedName("savingsWithoutCarrotCash")
    val savingsWithoutCarrotCash: PlacedBadge?,
    @SerializedName("underCoverTitle")
    val underCoverTitle: List<PlacedBadge>?,
    @SerializedName("underCoverTitleWithoutCarrotCash")
    val underCoverTitleWithoutCarrotCash: List<PlacedBadge>?
) : Parcelable
