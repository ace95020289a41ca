package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingLocationSlim
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * The slim form of a favourite's lodging that its cover opens with; what a watch's lodging does not
 * carry (badges, reviews, tracking) stays empty.
 */
fun Lodging.toLodgingSmall(prices: LodgingPricesSmall?): LodgingSmall = LodgingSmall(
    uniqueId = id,
    name = name,
    id = id,
    kind = kind,
    starRating = starRating,
    location = LodgingLocationSlim(location.lat, location.lng, location.locationType),
    badges = null,
    prices = prices,
    bookWithFriendsPrice = null,
    cashbackItem = null,
    imageUrls = imageUrls,
    highlights = highlights?.map { it.title },
    reviewSummary = null,
    coverFetchToken = null,
    trackable = null,
    trackingProperties = null,
    promotionDetail = null,
    distance = null,
    overlayBadges = null,
    noWalletOverlayBadges = null,
    savingsBadge = null,
    noWalletSavingsBadge = null,
    underTaxesAndFeesText = null,
    prominentTotalPriceVariant = null,
)
