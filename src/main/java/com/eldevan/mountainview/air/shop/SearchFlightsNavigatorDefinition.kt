/*
 * Koin definition that builds a SearchFlightsNavigatorImpl from the activity passed as parameter
 * 0, the id of the resolving scope, and five scope lookups.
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
import org.koin.core.scope.ScopeID

internal object SearchFlightsNavigatorDefinition : (Scope, DefinitionParameters) -> SearchFlightsNavigatorImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFlightsNavigatorImpl {

        // Index 0 must hold an AppCompatActivity, or get throws.
        val activity: AppCompatActivity = parameters.get(0)
        // The navigator receives the id of whichever scope resolves this definition.
        val scopeId: ScopeID = scope.id
        // The activity starter, browser navigator and logger get the caller's parameters
        // unchanged, so their definitions also see the activity. The SSO coordinator and
        // experiments manager are resolved without parameters.
        val activityStarter: ActivityStarter = scope.get(parameters = { parameters })
        val browserNavigator: BrowserNavigator = scope.get(parameters = { parameters })
        val logger: Logger = scope.get(parameters = { parameters })
        val ssoProvider: SSOCoordinator = scope.get()
        val searchFlightsExperimentsManager: AirSearchExperimentsManager = scope.get()
        return SearchFlightsNavigatorImpl(
            scopeId = scopeId,
            activity = activity,
            activityStarter = activityStarter,
            browserNavigator = browserNavigator,
            logger = logger,
            ssoCoordinator = ssoProvider,
            searchExperimentsManager = searchFlightsExperimentsManager
        )
    }

}
