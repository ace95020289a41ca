/*
 * Wraps the banner's single disclaimer text for the loaded state.
 */
package com.eldevan.air.pricefreeze.offer

import com.eldevan.databinding.TextState

data class TripSummaryBanner(
    val disclaimer: TextState
)
