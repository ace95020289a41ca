/*
 * Declares how a FlightsCrossSellBannerData model becomes a CrossSellBannerData ready to display,
 * with click and view callbacks passed in.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

interface HomesFlightsCrossSellBannerMapper {
    /**
     * Both callbacks take a non-null JsonElement, unlike the grid mapper's nullable view value.
     */
    fun map(data: FlightsCrossSellBannerData, onClick: ParameterizedCallback1<JsonElement>, onViewed: ParameterizedCallback1<JsonElement>): CrossSellBannerData
}
