/*
 * Supplies the flight prediction cross-sell view model scoped to an activity. The caller must pass
 * that activity as the first definition parameter. A ViewModelProvider over the activity returns
 * its stored instance or asks the factory to build one, whose delegate gets the prediction bridge
 * plus the banner and grid mappers selected by HomesCrossSellQualifiers.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.cross.sell.FlightsPredictionManagerBridge
import com.eldevan.mountainview.homes.cross.sell.views.HomesCrossSellQualifiers
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesCrossSellGridMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModel
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesFlightsPredictionCrossSellViewModelCreator : Function2<Scope, DefinitionParameters, HomesFlightsPredictionCrossSellViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesFlightsPredictionCrossSellViewModel {
        // The delegate and its three scope lookups are evaluated on every call, even when the
        // provider ends up returning an already stored view model.
        return ViewModelProvider(parameters.get<AppCompatActivity>(0), HomesFlightsPredictionCrossSellViewModelFactory(HomesFlightsPredictionCrossSellViewModelDelegate(predictionManagerBridge = scope.get<FlightsPredictionManagerBridge>(), homesCrossSellMapper = scope.get<HomesFlightsCrossSellBannerMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_MAPPER), homesCrossSellGridMapper = scope.get<HomesCrossSellGridMapper>(qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_GRID_MAPPER)))).get(HomesFlightsPredictionCrossSellViewModelImpl::class.java)
    } // end of block
} // end of class
