/*
 * Pairs a drawable with text for one discount cell.
 */
package com.eldevan.air.views.models.cells

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class DiscountItem(
    val image: DrawableState,
    val text: TextState
)
