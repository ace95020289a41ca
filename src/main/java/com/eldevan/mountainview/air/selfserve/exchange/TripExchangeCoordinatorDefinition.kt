/*
 * Koin definition that builds a TripExchangeCoordinator from an activity passed as its first
 * parameter. Only the context manager is resolved without parameters; the navigator, the flight
 * search navigator and the logger each receive that activity.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import org.koin.core.definition.Definition
import org.koin.core.parameter.parametersOf

internal val TripExchangeCoordinatorDefinition: Definition<TripExchangeCoordinator> = { params ->
    val (activity: AppCompatActivity) = params
    val contextManager: TripExchangeContextManager = get()
    val navigator: TripExchangeNavigator = get(parameters = { parametersOf(activity) })
    val searchFlightsNavigator: SearchFlightsNavigator = get(parameters = { parametersOf(activity) })
    val logger: Logger = get(parameters = { parametersOf(activity) })
    TripExchangeCoordinator(contextManager, navigator, searchFlightsNavigator, logger)
}
