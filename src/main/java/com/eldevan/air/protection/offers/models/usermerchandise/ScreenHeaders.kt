/*
 * Three non-null strings for a screen title and its header text.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

data class ScreenHeaders(
    val screenTitle: String,
    val headerTitle: String,
    val headerSubtitle: String
)
