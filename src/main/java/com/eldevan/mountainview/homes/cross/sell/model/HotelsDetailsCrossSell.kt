package com.eldevan.mountainview.homes.cross.sell.model

/**
 * HotelsDetailsCrossSell is a UI model for hotel details cross-sell.
 *
 * @param carousel - carousel data
 * @param useNewCarouselVersion - whether the new carousel version is used
 */
data class HotelsDetailsCrossSell(
    val carousel: HotelsDetailsCrossSellData,
    val useNewCarouselVersion: Boolean
)
