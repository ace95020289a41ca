/*
 * Models a lodging booking price quote as a Gson-mapped data class, where each property is bound
 * to its JSON key through @SerializedName. Nullable properties mark optional sections of the
 * quote. The savings summary list is read raw into a backing property and exposed through a getter
 * that filters it again on every access. Only remoteUIContent and termsOfService can be reassigned
 * after construction.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy
import com.eldevan.mountainview.lodging.api.room.model.AppLodgingPriceChange
import com.eldevan.remote_ui.core.flow.Flow

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * raw _savingsSummaryItems list and both vars, but not the computed savingsSummaryItems.
 * Reassigning remoteUIContent or termsOfService therefore changes the hash code of an instance
 * already stored in a hash-based set or map.
 */
data class AppLodgingPriceQuote internal constructor(
    @SerializedName("userPricing")
    val userPricing: AppLodgingPricing,
    @SerializedName("pricing")
    val pricing: AppLodgingPricing,
    @SerializedName("reviewBanners")
    val reviewBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
    @SerializedName("lodgingPriceChange")
    val lodgingPriceChange: AppLodgingPriceChange?,
    @SerializedName("cancellationPolicy")
    val cancellationPolicy: AppCancellationPolicy,
    @SerializedName("checkInInstructions")
    internal val checkInInstructions: AppCheckInInstructions,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
    @SerializedName("priceChange")
    val priceChange: AppSignificantPriceChange?,
    @SerializedName("tipConfig")
    val tipConfig: AppTipConfig?,
    @SerializedName("opaqueAncillaryContext")
    val opaqueAncillaryContext: String,
    @SerializedName("opaquePriceBreakdownContext")
    val opaquePriceBreakdownContext: String,
    @SerializedName("vipSupportOffer")
    val vipSupportOffer: VipSupportOffer?,
    @SerializedName("savingsSummaryItems")
    val _savingsSummaryItems: List<PossiblyTapable<ContentModelData.Component.SavingsSummaryItem, Action>>?,
    @SerializedName("attachments")
    val attachments: List<AppLodgingAttachment>?,
    @SerializedName("remoteUIContent")
    var remoteUIContent: Flow?,
    @SerializedName("termsOfService")
    var termsOfService: String?,
    @SerializedName("priceFreezeExerciseDetails")
    val priceFreezeExerciseDetails: AppPriceFreezeExerciseDetails?,
) {
    // Only the legitimate items; empty when the server sent none.
    val savingsSummaryItems: List<PossiblyTapable<ContentModelData.Component.SavingsSummaryItem, Action>>
        get() = _savingsSummaryItems?.getLegitimate() ?: listOf()
}
