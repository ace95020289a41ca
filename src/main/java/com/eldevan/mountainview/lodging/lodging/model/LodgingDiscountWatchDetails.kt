/*
 * Holds three strings: list copy plus a cover headline and body.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class LodgingDiscountWatchDetails(
    val listCopy: String,
    val coverHeadline: String,
    val coverBody: String
)
