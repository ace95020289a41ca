/*
 * Holds one provider's price quote, its USD amount and optional link.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class ComparePrice(
    val text: String,
    val subtext: String,
    val provider: String,
    val valueInUsd: Double,
    val externalLink: String?
)
