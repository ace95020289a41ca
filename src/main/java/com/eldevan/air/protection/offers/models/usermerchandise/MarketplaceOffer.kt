/*
 * Immutable data class describing one merchandise offer: category, kind and id, product thumbnail
 * and name, a choice, and tracking properties.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

import com.eldevan.air.protection.offers.models.InfoScreenWithIcon
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.tracking.event.Trackable

/**
 * The first ten fields are required, and the last seven default, so callers may omit them.
 * messageList is nullable but defaults to an empty list. cartItemsByPaxCount maps String keys to
 * external cart items.
 */
data class MarketplaceOffer(
    val offerCategory: OfferCategory,
    val offerKind: String,
    val offerId: String,
    val productThumbnail: Illustration,
    val productName: String,
    val choice: Choice,
    val moreDetails: String?,
    val infoScreenWithIcon: InfoScreenWithIcon?,
    val expirationDate: String?,
    val trackingProperties: Trackable,
    val themeColor: String? = null,
    val provider: String? = null,
    val message: String? = null,
    val messageList: List<IconMessage>? = emptyList(),
    val cartItem: CartItem? = null,
    val cartItemsByPaxCount: Map<String, ExternalOfferCartItem> = emptyMap(),
    val itineraryId: String? = null
)
