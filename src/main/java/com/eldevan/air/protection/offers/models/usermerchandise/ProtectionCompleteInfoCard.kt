/*
 * Data class holding four non-null strings: a title, a message, and a call-to-action title and
 * URL.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

data class ProtectionCompleteInfoCard(
    val title: String,
    val message: String,
    val ctaTitle: String,
    val ctaUrl: String
)
