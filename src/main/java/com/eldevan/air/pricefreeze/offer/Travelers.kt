/*
 * Holds a traveler count text and an optional, nullable change callback.
 */
package com.eldevan.air.pricefreeze.offer

import com.eldevan.databinding.TextState

data class Travelers(
    val count: TextState,
    val change: (() -> Unit)?
)
