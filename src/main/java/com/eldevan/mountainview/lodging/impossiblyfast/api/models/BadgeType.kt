/*
 * Models the badge kinds as a sealed hierarchy, so each kind is its own parcelable type.
 * HopperPick and RecommendedHotelSavings are stateless singletons, and Promoted carries a branding
 * type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable

import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
sealed class BadgeType : Parcelable {

    @SerializedClassName
    @Parcelize
    object HopperPick : BadgeType()

    @SerializedClassName
    @Parcelize
    data class Promoted(
        val hotelPromotionBrandingType: HotelPromotionBrandingType
    ) : BadgeType()

    @SerializedClassName
    @Parcelize
    object RecommendedHotelSavings : BadgeType()

    // Fallback for deserialization purposes
    @Parcelize
    data class Unknown(
        @TypeParceler<JsonElement, JsonElementParceler>
        val value: JsonElement
    ) : BadgeType()

}
