/*
 * Holds a promotion's details, which Gson reads from the JSON keys named in each SerializedName
 * and Parcelize makes passable as a Parcelable.
 */
package com.eldevan.air.api.solutions

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * All five fields are nullable, so absent keys read as null.
 */
@Parcelize
data class PromotionDetail(
        @SerializedName("pinnedIndex") val pinnedIndex: Int?,
        @SerializedName("promotionBadges") val promotionBadges: List<ContentModelData.Component.Badge>?,
        @SerializedName("promotionNotice") val promotionNotice: String?,
        @SerializedName("promotionId") val promotionId: String?,
        @SerializedName("opaqueTrackingData") val opaqueTrackingData: String?
) : Parcelable
