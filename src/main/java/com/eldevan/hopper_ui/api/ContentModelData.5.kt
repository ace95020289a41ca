package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level1.IconOrIllustration
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SerializedClassName
@SealedClassSerializable
sealed class ContentModelData : Parcelable {

    @SealedClassSerializable
    @SerializedClassName
    sealed class Component : ContentModelData(), Parcelable {

        @SerializedClassName
        @Parcelize
        data class SmallCTABanner(
            @SerializedName("title") val title: String,
            @SerializedName("message") val message: String,
            @SerializedName("illustration") val illustration: Illustration,
            @SerializedName("style") val style: ActionStyle
        ) : Component()

        /**
         * Both illustrations are required, while title, subtitle and primaryCTA are nullable and
         * may be absent.
         */
        @SerializedClassName
        @Parcelize
        data class OneScreenIllustratedCTAFooter(
            @SerializedName("topIllustration") val topIllustration: Illustration,
            @SerializedName("bottomIllustration") val bottomIllustration: Illustration,
            @SerializedName("title") val title: String?,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("primaryCTA") val primaryCTA: String?
        ) : Component()

        /**
         * Only description and ctaText are nullable; uniqueId, image and title are non-null.
         */
        @SerializedClassName
        @Parcelize
        data class SavingsSummaryItem(
            @SerializedName("uniqueId") val uniqueId: String,
            @SerializedName("image") val image: IconOrIllustration,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String?,
            @SerializedName("ctaText") val ctaText: String?,
            ) : Component()
    }

}
