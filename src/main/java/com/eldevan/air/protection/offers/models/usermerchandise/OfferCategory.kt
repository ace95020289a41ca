/*
 * Enum naming the three categories a MarketplaceOffer can carry.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

enum class OfferCategory {
    Small, Large, External
}
