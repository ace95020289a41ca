/*
 * Pairs a numeric rating value with a text label as one model.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.TextState

data class RatingPM(
    val value: Double,
    val label: TextState,
)
