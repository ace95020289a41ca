package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * One action card of the trip summary carousel: icon, title, subtitle and the click handler.
 * onItemClicked is part of equality, so the diff callback sees a new handler as new content.
 */
data class CarouselItem(
    val iconResource: DrawableState,
    val titleTextResource: TextState,
    val subtitleTextResource: TextState,
    val onItemClicked: () -> Unit
)
