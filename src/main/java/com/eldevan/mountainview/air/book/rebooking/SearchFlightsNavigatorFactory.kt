/*
 * Builds the flight search navigator for a Koin definition from the scope id, the activity at
 * position 0 of the caller's parameters, and helpers resolved from the same scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.SSOCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchFlightsNavigatorFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Position 0 of the parameters must hold an AppCompatActivity. ActivityStarter,
     * BrowserNavigator, Logger and SSOCoordinator are resolved with the caller's parameter list
     * forwarded, while the experiments manager is resolved without parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = SearchFlightsNavigatorImpl(
        scope.id,
        parameters.get<AppCompatActivity>(0),
        scope.get<ActivityStarter> { parameters },
        scope.get<BrowserNavigator> { parameters },
        scope.get<Logger> { parameters },
        scope.get<SSOCoordinator> { parameters },
        scope.get<AirSearchExperimentsManager>(),
    )
}
