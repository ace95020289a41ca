/*
 * Bundles the regular and team-buy nightly prices, either of which may be absent, with the cover
 * display mode.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice

data class PricesAndDisplayMode(
    val nightlyPrice: NightlyPrice?,
    val teamBuyNightlyPrice: NightlyPrice?,
    val activeDisplayMode: CoverDisplayMode
)
