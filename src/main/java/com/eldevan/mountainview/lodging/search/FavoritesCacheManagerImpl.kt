package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.db.favorites.FavoritesEntity
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem

/**
 * Flattens one FavoritesItem into a FavoritesEntity row, writing regular and team-buy nightly
 * pricing to separate columns.
 */
fun FavoritesItem.getFavoritesEntity(): FavoritesEntity {
    // Price fields stay null when pricing or a price block is missing, but the boolean flags fall
    // back to false, so an item without pricing stores false rather than null for them.
    return FavoritesEntity(
        lodgingId = lodgingId,
        startDate = startDate,
        endDate = endDate,
        updateDate = updateDate,
        nightlyPriceStrikeoutPrice = pricing?.nightlyPrice?.strikeoutPrice,
        nightlyPriceStrikeoutTotalPrice = pricing?.nightlyPrice?.strikeoutTotalPrice,
        nightlyPriceHopperPrice = pricing?.nightlyPrice?.hopperPrice,
        nightlyPriceTotalPrice = pricing?.nightlyPrice?.totalPrice,
        nightlyPriceCarrotCash = pricing?.nightlyPrice?.carrotCash ?: false,
        nightlyPriceTaxesNotIncluded = pricing?.nightlyPrice?.taxesNotIncluded ?: false,
        teamBuyNightlyPriceStrikeoutPrice = pricing?.teamBuyNightlyPrice?.strikeoutPrice,
        teamBuyNightlyPriceStrikeoutTotalPrice = pricing?.teamBuyNightlyPrice?.strikeoutTotalPrice,
        teamBuyNightlyPriceHopperPrice = pricing?.teamBuyNightlyPrice?.hopperPrice,
        teamBuyNightlyPriceTotalPrice = pricing?.teamBuyNightlyPrice?.totalPrice,
        teamBuyNightlyPriceCarrotCash = pricing?.teamBuyNightlyPrice?.carrotCash ?: false,
        teamBuyNightlyPriceTaxesNotIncluded = pricing?.teamBuyNightlyPrice?.taxesNotIncluded ?: false
    )
}
