/*
 * Carries a headline and body, plus watch text that may be null.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class LodgingWatchDetails(
        val headline: String,
        val body: String,
        val watchText: String?
)
