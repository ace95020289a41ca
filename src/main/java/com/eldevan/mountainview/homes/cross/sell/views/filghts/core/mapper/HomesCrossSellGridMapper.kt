package com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellGridData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellGridData
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

/**
 * Converts the FlightsCrossSellGridData model into the view-layer CrossSellGridData.
 */
interface HomesCrossSellGridMapper {
    /**
     * Grid view and see-more clicks come bound to their values; item callbacks get each listing's.
     */
    fun map(data: FlightsCrossSellGridData, onViewed: ParameterizedCallback1<JsonElement?>, onClicked: ParameterizedCallback2<JsonElement, JsonElement?>, onItemViewed: (JsonElement?) -> Unit, onItemClicked: (JsonElement?, JsonElement?) -> Unit): CrossSellGridData
}
