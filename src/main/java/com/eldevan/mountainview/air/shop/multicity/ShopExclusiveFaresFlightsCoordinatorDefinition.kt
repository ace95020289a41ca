/*
 * Koin definition that builds the exclusive fares flights coordinator for a given activity.
 */
package com.eldevan.mountainview.air.shop.multicity

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresNavigator
import com.eldevan.air.vi.exclusivefares.ShopExclusiveFaresFlightsCoordinator
import org.koin.core.definition.Definition
import org.koin.core.parameter.parametersOf

/**
 * The activity from parameter 0 is passed on to the navigator, so each navigator is bound to that
 * activity. The filters manager is resolved without parameters.
 */
internal val ShopExclusiveFaresFlightsCoordinatorDefinition: Definition<Any> = {
    val activity: AppCompatActivity = it[0]
    ShopExclusiveFaresFlightsCoordinator(get<ExclusiveFaresNavigator> { parametersOf(activity) }, get<FlightFiltersManager>())
}
