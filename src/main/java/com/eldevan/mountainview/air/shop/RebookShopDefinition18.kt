/*
 * Builds the exclusive-fares flights coordinator from a navigator and a filters manager taken from
 * the given scope.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.air.vi.exclusivefares.ShopExclusiveFaresFlightsCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class RebookShopDefinition18 : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any? {
        val activity: AppCompatActivity = parameters.component1()
        // The navigator's definition receives the activity as its first parameter, while the
        // filters manager lookup passes no qualifier and no parameters.
        return ShopExclusiveFaresFlightsCoordinator(scope.get<ExclusiveFaresNavigator>(null) {
            parametersOf(activity)
        }, scope.get<FlightFiltersManager>(null, null))
    }
}
