package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.model.list.HomesListItem

/**
 * Callbacks that the homes cross-sell mappers bind to each tile, carousel and banner.
 */
typealias OnHomesCrossSellClicked = (HomesListItem) -> Unit

typealias OnHomesCrossSellViewed = (HomesListItem) -> Unit

/**
 * Gets the tile's listing and the index of the image swiped to.
 */
typealias OnHomesCrossSellImageSwiped = (HomesListItem, Int) -> Unit

/**
 * Gets the tile's listing, the url of the image that failed to load and the failure.
 */
typealias OnHomesCrossSellImageFailed = (HomesListItem, String, Throwable) -> Unit

/**
 * Gets the tile's listing and the id of the wishlist that holds it, null when none does.
 */
typealias OnHomesWishlistStateToggled = (HomesListItem, String?) -> Unit

/**
 * Gets the carousel's funnel, null when the carousel has none.
 */
typealias OnSeeMoreHomesClicked = (JsonElement?) -> Unit

typealias OnLinkClickedPriceComparisonBanner = () -> Unit
