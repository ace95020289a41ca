package com.eldevan.mountainview.lodging.favorites

/**
 * Which nightly price a favorite shows and how it is styled: the regular rate, or the team-buy
 * rate in the accent colour with a team-buy label.
 */
enum class CoverDisplayMode {
    Regular,
    TeamBuy
}
