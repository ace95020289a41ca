/*
 * Pairs an offer's typed ID with its view-details text.
 */
package com.eldevan.mountainview.protection

data class ProtectionOffer(
    val id: ProtectionOfferID,
    val viewDetails: String
)
