package com.eldevan.air.models.shopping

/**
 * The fare button's colour; any colour the app doesn't know becomes Unknown.
 */
enum class FareAppearanceColor {
    Regular, HopperRefundable, Unknown
}
