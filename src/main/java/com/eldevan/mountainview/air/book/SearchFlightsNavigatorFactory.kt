/*
 * Builds SearchFlightsNavigatorImpl from a Koin scope and the caller's definition parameters. The
 * activity is taken from parameter index 0. The ActivityStarter, BrowserNavigator and Logger
 * lookups get the caller's parameters through wrapper objects. SSOCoordinator and
 * AirSearchExperimentsManager are resolved from the same scope without parameters.
 */
package com.eldevan.mountainview.air.book

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.SSOCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchFlightsNavigatorFactory: Function2<Scope, DefinitionParameters, SearchFlightsNavigatorImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFlightsNavigatorImpl {
        // Arguments follow the implementation's constructor order: the scope id comes first, then
        // the activity. parameters.get(0) casts the first value, so callers must supply an
        // AppCompatActivity there.
        return SearchFlightsNavigatorImpl(
            scope.id,
            parameters.get<AppCompatActivity>(0),
            scope.get<ActivityStarter>(parameters = SearchFlightsActivityStarterParameters(parameters)::invoke, clazz = ActivityStarter::class, qualifier = null),
            scope.get<BrowserNavigator>(parameters = SearchFlightsBrowserParameters(parameters)::invoke, clazz = BrowserNavigator::class, qualifier = null),
            scope.get<Logger>(parameters = SearchFlightsLoggerParameters(parameters)::invoke, clazz = Logger::class, qualifier = null),
            scope.get<SSOCoordinator>(clazz = SSOCoordinator::class, qualifier = null, parameters = null),
            scope.get<AirSearchExperimentsManager>(clazz = AirSearchExperimentsManager::class, qualifier = null, parameters = null))
    }

}
