/*
 * Assembles a HomesLocationSearchCoordinatorImpl from four collaborators, all resolved from the
 * calling scope. Each lookup forwards the caller's parameters inside a wrapper type. The search
 * navigator's definition reads the activity as the first parameter, so callers must pass it first.
 * The context manager is scoped, so this coordinator shares it with a list coordinator built in
 * the same activity scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinatorImpl
import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesLocationSearchCoordinatorDefinition : (Scope, DefinitionParameters) -> HomesLocationSearchCoordinator {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : HomesLocationSearchCoordinator {
        // SearchHomesNavigatorDefinition handles this lookup and takes the first parameter as the
        // activity.
        val navigator: SearchHomesNavigator =
            scope.get(parameters = SearchHomesNavigatorParameters(parameters))
        val locNavigator: LocationSettingsNavigator =
            scope.get(parameters = LocationSettingsNavigatorParameters(parameters))
        // This returns the scope's shared manager, not a fresh instance.
        val contextManager: HomesSearchContextManager =
            scope.get(parameters = HomesSearchContextManagerParameters(parameters))
        val globalTracking: GlobalTrackingPropertiesProvider =
            scope.get(parameters = HomesSearchGlobalTrackingParameters(parameters))
        return HomesLocationSearchCoordinatorImpl(
            navigator,
            locNavigator,
            contextManager,
            globalTracking
        )
    }
}
