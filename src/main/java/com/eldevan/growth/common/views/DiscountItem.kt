/*
 * Pairs a drawable image state with a text state for one discount entry.
 */
package com.eldevan.growth.common.views

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class DiscountItem(
    @JvmField val image: DrawableState.Value,
    @JvmField val text: TextState,
)
