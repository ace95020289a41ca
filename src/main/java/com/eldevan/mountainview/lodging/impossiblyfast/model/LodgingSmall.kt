/*
 * Holds one lodging entry as an immutable value: identifiers, kind, rating, location, prices,
 * images, reviews, badges and tracking data, with most optional parts nullable.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.lodging.model.CashbackItem
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.tracking.event.Trackable

/**
 * Being a data class, equality, hashCode, copy and toString cover every constructor field, so two
 * entries are equal only when all fields match; imageUrls is the one list that cannot be null.
 */
data class LodgingSmall(
    val uniqueId: String,
    val name: String,
    val id: String,
    val kind: LodgingKind,
    val starRating: StarRating,
    val location: LodgingLocationSlim,
    val badges: List<HopperBadge>?,
    val prices: LodgingPricesSmall?,
    val bookWithFriendsPrice: LodgingPricesSmall?,
    val cashbackItem: CashbackItem?,
    val imageUrls: List<String>,
    val highlights: List<String>?,
    val reviewSummary: ReviewSummary?,
    val coverFetchToken: String?,
    val trackable: Trackable?,
    val trackingProperties: JsonObject?,
    val promotionDetail: PromotionDetail?,
    val distance: String?,
    val overlayBadges: List<PlacedBadge>?,
    val noWalletOverlayBadges: List<PlacedBadge>?,
    val savingsBadge: PlacedBadge?,
    val noWalletSavingsBadge: PlacedBadge?,
    val underTaxesAndFeesText: String?,
    val prominentTotalPriceVariant: ProminentTotalPriceVariant?
)
