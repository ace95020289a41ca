/*
 * Gson maps one selectable protection option: its id, badges and description rows, plus a
 * cancellation policy card that may be null.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

data class ProtectionBundleChoice(
    @SerializedName("id") val id: String,
    @SerializedName("badges") val badges: List<ContentModelData.Component.Badge>,
    @SerializedName("descriptions") val descriptions: List<TitleWithSubtitle>,
    @SerializedName("cancellationPolicyCard") val cancellationPolicyCard: TitleSubtitleCard?,
)
