/*
 * Holds a price change's display text and the direction it moved.
 */
package com.eldevan.mountainview.lodging.room.model

data class PriceChange(
        val text: String,
        val direction: PriceChangeDirection
)
