/*
 * Koin factory that builds the exclusive-fares coordinator. It takes the activity from index 0 of
 * the parameters and resolves the navigator with a new parameter set holding only that activity,
 * not the full incoming set. The filters manager is resolved without parameters.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.vi.exclusivefares.ShopExclusiveFaresFlightsCoordinator

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopExclusiveFaresFlightsCoordinatorFactory: Function2<Scope, DefinitionParameters, ShopExclusiveFaresFlightsCoordinator> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ShopExclusiveFaresFlightsCoordinator {
        // Expects an AppCompatActivity at index 0 of the incoming parameters.
        val activity = parameters.get<AppCompatActivity>(0)
        return ShopExclusiveFaresFlightsCoordinator(
            navigator = scope.get(parameters = ShopExclusiveFaresActivityParams(activity)),
            flightFiltersManager = scope.get()
        )
    }
}
