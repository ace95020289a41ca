package com.eldevan.mountainview.lodging.impossiblyfast.cover

/**
 * Which prices the cover and its room list show: the regular rate, or the team-buy rate when the
 * experiment is on and the lodging has a team-buy price.
 */
enum class PriceDisplayMode {
    Regular,
    TeamBuy
}
