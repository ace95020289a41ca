package com.eldevan.priceFreeze.crossDomain

/**
 * The price freeze support contacts the server sends: the FAQ link and the phone number. The
 * provider uses empty strings when the fetch failed.
 */
data class PriceFreezeSupportData(
    val faqLink: String,
    val phoneNumber: String
)
