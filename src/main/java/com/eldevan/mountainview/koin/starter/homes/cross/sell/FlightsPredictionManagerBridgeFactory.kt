/*
 * Has the shape of a Koin definition and builds a FlightsPredictionManagerBridgeImpl around the
 * PredictionManager resolved from the given scope, ignoring the definition parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.air.search.PredictionManager
import com.eldevan.mountainview.koin.starter.homes.cross.sell.prediction.FlightsPredictionManagerBridgeImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightsPredictionManagerBridgeFactory : Function2<Scope, DefinitionParameters, FlightsPredictionManagerBridgeImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightsPredictionManagerBridgeImpl {
        // The call fails the way scope.get fails when no PredictionManager is bound.
        return FlightsPredictionManagerBridgeImpl(predictionManager = scope.get<PredictionManager>())
    } // end of block
} // end of class
