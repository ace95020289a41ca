package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

    /**
     * Box texts and close-button flags are non-null; the confirmation-screen and
     * trip-summary-banner fields are nullable and may be absent.
     */
    @Parcelize
    @SerializedClassName
    data class PostBookingBunnyBundlePrompt(
        @SerializedName("surpriseBoxCTA") val surpriseBoxCTA: String,
        @SerializedName("surpriseBoxSpeechBubble") val surpriseBoxSpeechBubble: String,

        @SerializedName("unopenedBoxTitle") val unopenedBoxTitle: String,
        @SerializedName("unopenedBoxSubtitle") val unopenedBoxSubtitle: String,
        @SerializedName("unopenedBoxHasCloseButton") val unopenedBoxHasCloseButton: Boolean,

        @SerializedName("openedBoxTitle") val openedBoxTitle: String,
        @SerializedName("openedBoxSubtitle") val openedBoxSubtitle: String,
        @SerializedName("openedBoxHasCloseButton") val openedBoxHasCloseButton: Boolean,

        @SerializedName("confirmationScreenTitle") val confirmationScreenTitle: String?,
        @SerializedName("confirmationScreenSubtitle") val confirmationScreenSubtitle: String?,

        @SerializedName("tripSummaryBannerIllustration") val tripSummaryBannerIllustration: Illustration?,
        @SerializedName("tripSummaryBannerText") val tripSummaryBannerText: String?,

        ) : ContentModelData()


    // Fallback for unrecognised content; keeps the raw JSON.
    @Parcelize
    @TypeParceler<JsonElement, JsonElementParceler>()
    /**
     * Gson's JsonElement is not Parcelable, so Parcelize needs the TypeParceler above to write
     * this field.
     */
    data class Unknown(
        val `value`: JsonElement
    ) : ContentModelData()
}
