/*
 * Holds the text, illustration URL and hearts flag for a share top card.
 */
package com.eldevan.growth.common.api

data class AirShareTopCardData(
    val title: String,
    val destination: String,
    val illustrationUrl: String,
    val showHearts: Boolean
)
