/*
 * Creates a new HomesFlightsPredictionCrossSellGridMapper on each call, leaving the scope and
 * definition parameters unused because the mapper's constructor takes no arguments.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellGridMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesFlightsPredictionCrossSellGridMapperFactory : Function2<Scope, DefinitionParameters, HomesFlightsPredictionCrossSellGridMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesFlightsPredictionCrossSellGridMapper {
        return HomesFlightsPredictionCrossSellGridMapper()
    } // end of block
} // end of class
