package com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper

import com.eldevan.air.search.moreflights.`MoreFlightsViewModelDelegate$$ExternalSyntheticLambda11`
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellGridData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellGridData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.`HomesFlightsPredictionCrossSellViewModelDelegate$$ExternalSyntheticLambda4`
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

/**
 * Converts the FlightsCrossSellGridData model into the view-layer CrossSellGridData.
 */
interface HomesCrossSellGridMapper {
    /**
     * Search and flight clicks take ParameterizedCallback types, while the more-flights and
     * prediction handlers must be the exact lambda classes named here.
     */
    fun map(data: FlightsCrossSellGridData, onSearchClick: ParameterizedCallback1, onFlightClick: ParameterizedCallback2, onMoreFlightsClick: `MoreFlightsViewModelDelegate$$ExternalSyntheticLambda11`, onPredictionClick: `HomesFlightsPredictionCrossSellViewModelDelegate$$ExternalSyntheticLambda4`): CrossSellGridData
}
