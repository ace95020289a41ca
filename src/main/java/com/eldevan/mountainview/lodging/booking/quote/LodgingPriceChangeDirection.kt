package com.eldevan.mountainview.lodging.booking.quote

/**
 * Whether a quote's price went up or down since the last one.
 */
enum class LodgingPriceChangeDirection {
    INCREASE,
    DECREASE
}
