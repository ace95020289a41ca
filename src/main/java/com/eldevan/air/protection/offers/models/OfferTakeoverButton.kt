/*
 * Pairs a button title with the OfferChoice it stands for.
 */
package com.eldevan.air.protection.offers.models

data class OfferTakeoverButton(
    val title: String,
    val choice: OfferChoice,
)
