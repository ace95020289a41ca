/*
 * Holds the full result of a lodging price quote as one value with read-only properties. It
 * carries the pricing, review banners, savings items, cancellation policy and check-in
 * instructions, along with optional offers and content that are null when absent. The nested parts
 * come from other types in this package.
 */
package com.eldevan.mountainview.lodging.booking.quote

import com.google.gson.JsonObject
import com.eldevan.help.GridVipSupport
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

/**
 * As a data class, its equality and copy cover every property, including the JSON objects and
 * lists. Only insuranceOffer has a default, so callers may leave it out.
 */
data class LodgingPriceQuote(
    val lodgingPricing: LodgingPricing,
    val reviewBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
    val cancellationPolicy: LodgingCancellationPolicy,
    val tipConfig: LodgingTipConfig?,
    val vipOffer: LodgingVipOffer?,
    val gridVipOffer: GridVipSupport?,
    val checkInInstructions: LodgingCheckInInstructions,
    val opaqueAncillaryContext: String,
    val opaquePriceBreakdownContext: String,
    val savingsSummary: List<PossiblyTapable<ContentModelData.Component.SavingsSummaryItem, Action>>,
    val protectionOfferLinks: List<JsonObject>,
    val reviewPaymentOffersFlow: JsonObject?,
    val useOpaqueAttachments: Boolean,
    val trackingProperties: Trackable?,
    val protectionBundleInlineOffer: LodgingProtectionBundleInlineOffer?,
    val lfarInlineOffer: LodgingProtectionGenericInlineOffer?,
    val chfarInlineOffer: LodgingProtectionGenericInlineOffer?,
    val remoteUIContent: Flow?,
    val swipeToPayContent: String?,
    val lodgingPriceFreezeExerciseDetails: LodgingPriceFreezeExerciseSavingDetails?,
    val insuranceOffer: LodgingInsuranceOffer? = null,
)
