/*
 * Converts protection API models into the user-merchandise domain models. The offer mapping
 * branches on the offer variant and treats the fields common to all variants the same way. It
 * turns the expiration date into its string form, rebuilds the choice from its title and subtitle,
 * maps the info screen only when present and copies tracking properties into a fresh trackable.
 * The when has no else branch, so adding a variant stops this from compiling until it is mapped.
 * Screen headers are copied field by field.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.models.usermerchandise.Choice
import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.air.protection.offers.models.usermerchandise.OfferCategory
import com.eldevan.air.protection.toDomainModel
import com.eldevan.tracking.event.trackable

/**
 * Each variant maps to one MarketplaceOffer tagged with its category. Small sets no theme, icon,
 * message or cart fields. Large adds those, and External also adds per-passenger-count cart items.
 */
fun com.eldevan.air.protection.MarketplaceOffer.toDomainModel(): MarketplaceOffer =
        when (this) {
            is com.eldevan.air.protection.MarketplaceOffer.Small -> MarketplaceOffer(
                    offerCategory = OfferCategory.Small,
                    offerKind = offerKind,
                    offerId = offerId,
                    productThumbnail = productThumbnail,
                    productName = productName,
                    choice = choice.let { Choice(title = it.title, subtitle = it.subtitle) },
                    moreDetails = moreDetails,
                    infoScreenWithIcon = infoScreenWithIcon?.toDomainModel(),
                    expirationDate = expirationDate.toString(),
                    trackingProperties = trackable { putAll(trackingProperties) },
            )

            is com.eldevan.air.protection.MarketplaceOffer.Large -> MarketplaceOffer(
                    offerCategory = OfferCategory.Large,
                    offerKind = offerKind,
                    offerId = offerId,
                    productThumbnail = productThumbnail,
                    productName = productName,
                    choice = choice.let { Choice(title = it.title, subtitle = it.subtitle) },
                    moreDetails = moreDetails,
                    infoScreenWithIcon = infoScreenWithIcon?.toDomainModel(),
                    expirationDate = expirationDate.toString(),
                    trackingProperties = trackable { putAll(trackingProperties) },
                    themeColor = themeColor,
                    provider = provider,
                    message = message,
                    messageList = messageList?.map { com.eldevan.air.protection.offers.models.usermerchandise.IconMessage(it.message, it.icon) },
                    cartItem = cartItem.let {
                        // Choice and cartItem are read with no null check, while messageList and
                        // infoScreenWithIcon stay null when absent. Only subtitle and price reach
                        // the domain CartItem.
                        com.eldevan.air.protection.offers.models.usermerchandise.CartItem(it.subtitle, it.price)
                    }
            )

            is com.eldevan.air.protection.MarketplaceOffer.External -> MarketplaceOffer(
                    offerCategory = OfferCategory.External,
                    offerKind = offerKind,
                    offerId = offerId,
                    productThumbnail = productThumbnail,
                    productName = productName,
                    choice = choice.let { Choice(title = it.title, subtitle = it.subtitle) },
                    moreDetails = moreDetails,
                    infoScreenWithIcon = infoScreenWithIcon?.toDomainModel(),
                    expirationDate = expirationDate.toString(),
                    trackingProperties = trackable { putAll(trackingProperties) },
                    themeColor = themeColor,
                    provider = provider,
                    message = message,
                    messageList = messageList?.map { com.eldevan.air.protection.offers.models.usermerchandise.IconMessage(it.message, it.icon) },
                    cartItem = cartItem.let {
                        // The External branch repeats every field of the Large branch before
                        // adding cartItemsByPaxCount, so a change made to one branch is not picked
                        // up by the other.
                        com.eldevan.air.protection.offers.models.usermerchandise.CartItem(it.subtitle, it.price)
                    },
                    cartItemsByPaxCount = cartItemsByPaxCount.mapValues { (_, cartItem) ->
                        com.eldevan.air.protection.offers.models.usermerchandise.ExternalOfferCartItem(
                                cartItem = cartItem.cartItem.let {
                                    // mapValues keeps each key and rebuilds only the value. A map
                                    // with keys 1 and 2 gives two ExternalOfferCartItem entries
                                    // under the same keys, each with its own tracking properties
                                    // kept apart from the offer's.
                                    com.eldevan.air.protection.offers.models.usermerchandise.CartItem(it.subtitle, it.price)
                                },
                                trackingProperties = trackable { putAll(cartItem.trackingProperties) }
                        )
                    }
            )
        }

/**
 * Copies the screen title, header title and header subtitle unchanged into the domain
 * ScreenHeaders.
 */
fun com.eldevan.air.protection.ScreenHeaders.toDomainModel(): com.eldevan.air.protection.offers.models.usermerchandise.ScreenHeaders =
        com.eldevan.air.protection.offers.models.usermerchandise.ScreenHeaders(
                screenTitle = screenTitle,
                headerTitle = headerTitle,
                headerSubtitle = headerSubtitle
        )
