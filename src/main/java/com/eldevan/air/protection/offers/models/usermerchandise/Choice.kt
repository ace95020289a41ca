package com.eldevan.air.protection.offers.models.usermerchandise

/**
 * The choice of a marketplace offer: title and subtitle head the sheet that describes the offer.
 */
data class Choice(
    val title: String,
    val subtitle: String,
)
