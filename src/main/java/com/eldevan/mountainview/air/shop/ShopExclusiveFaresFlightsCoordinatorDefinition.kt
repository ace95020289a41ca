/*
 * Koin definition that builds a ShopExclusiveFaresFlightsCoordinator from a navigator created for
 * the calling activity and the scope's flight filters manager.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.air.vi.exclusivefares.ShopExclusiveFaresFlightsCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object ShopExclusiveFaresFlightsCoordinatorDefinition :
    (Scope, DefinitionParameters) -> ShopExclusiveFaresFlightsCoordinator {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ShopExclusiveFaresFlightsCoordinator {
        // Index 0 must be an AppCompatActivity, or get throws.
        val activity: AppCompatActivity = parameters.get(0)
        // parametersOf(activity) passes only the activity, so the navigator definition finds it at
        // index 0 even if the caller supplied more parameters.
        val exclusiveFaresNavigator: ExclusiveFaresNavigator = scope.get(parameters = { parametersOf(activity) })
        val flightFiltersManager: FlightFiltersManager = scope.get()
        return ShopExclusiveFaresFlightsCoordinator(
            navigator = exclusiveFaresNavigator,
            flightFiltersManager = flightFiltersManager
        )
    }
}
