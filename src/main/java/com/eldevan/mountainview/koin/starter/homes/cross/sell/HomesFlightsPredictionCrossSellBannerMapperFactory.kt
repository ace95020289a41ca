/*
 * Creates a new HomesFlightsPredictionCrossSellBannerMapper on each call; the scope and definition
 * parameters go unused because the mapper is built with no arguments.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellBannerMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesFlightsPredictionCrossSellBannerMapperFactory : Function2<Scope, DefinitionParameters, HomesFlightsPredictionCrossSellBannerMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesFlightsPredictionCrossSellBannerMapper {
        return HomesFlightsPredictionCrossSellBannerMapper()
    } // end of block
} // end of class
