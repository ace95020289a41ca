package com.eldevan.air.models.prediction

/**
 * How good the current price is, as the forecast grades it.
 */
enum class Dealness {
    Great,
    Good,
    Fair
}
