/*
 * Pairs an optional banner with an optional grid; either may be null.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.model

data class CrossSellData(
        val banner: CrossSellBannerData?,
        val grid: CrossSellGridData?)
