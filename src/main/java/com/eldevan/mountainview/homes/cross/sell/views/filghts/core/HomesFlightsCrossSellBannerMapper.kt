/*
 * Contract that turns flights cross-sell data plus a click callback into the data a cross-sell
 * banner renders.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core

import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData

interface HomesFlightsCrossSellBannerMapper {
    fun map(
        data: FlightsCrossSellData,
        onClick: () -> Unit
    ): CrossSellBannerData
}
