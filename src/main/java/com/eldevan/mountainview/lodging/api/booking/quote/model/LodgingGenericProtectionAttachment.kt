/*
 * Holds the display content for a protection offer, read from JSON by Gson under the given keys.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

/**
 * Benefits is List<Any>, so Gson fills it with untyped maps, lists, strings, doubles or booleans;
 * cancellationPolicyCard is the only field declared nullable.
 */
data class LodgingGenericProtectionAttachment(
    @SerializedName("acceptChoice") val acceptChoice: String,
    @SerializedName("declineChoice") val declineChoice: String,
    @SerializedName("badges") val badges: List<ContentModelData.Component.Badge>,
    @SerializedName("title") val title: String,
    @SerializedName("introText") val introText: String,
    @SerializedName("benefits") val benefits: List<Any>,
    @SerializedName("cancellationPolicyCard") val cancellationPolicyCard: TitleSubtitleCard?,
    @SerializedName("learnMore") val learnMore: GenericLearnMore
)
