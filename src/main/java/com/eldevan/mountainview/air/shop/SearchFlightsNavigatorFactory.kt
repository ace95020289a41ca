/*
 * Creates the flight search navigator for a Koin scope. The activity comes from the first
 * definition parameter, and the scope id is passed as the first constructor argument. The activity
 * starter, browser navigator, logger and SSO coordinator are resolved with the same parameters
 * forwarded. The experiments manager is resolved with no qualifier and no parameters.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.SSOCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchFlightsNavigatorFactory : Function2<Scope, DefinitionParameters, SearchFlightsNavigatorImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchFlightsNavigatorImpl {
        // The activity is passed as the first definition parameter
        val activity: AppCompatActivity = params.component1()
        // Here the scope id comes before the activity, while the rebooking loader navigator takes
        // it last. Keep each call's order in line with its own constructor.
        return SearchFlightsNavigatorImpl(
                scope.id,
                activity,
                scope.get<ActivityStarter> { params },
                scope.get<BrowserNavigator> { params },
                scope.get<Logger> { params },
                scope.get<SSOCoordinator> { params },
                scope.get<AirSearchExperimentsManager>(null)
        )
    }
}
