/*
 * Returns the offer at offerIndex cast to T; a wrong type throws.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.OffersData

inline fun <reified T : OffersData> ShopFareAncillaryManager.offerByIndexAndType(offerIndex: Int): T =
    protectionOffers.offers[offerIndex] as T
