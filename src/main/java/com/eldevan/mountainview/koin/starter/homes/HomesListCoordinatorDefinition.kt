/*
 * Assembles a HomesListCoordinatorImpl from six collaborators, all resolved from the same scope it
 * was called with. Each lookup forwards the caller's original parameters inside a wrapper type, so
 * nested definitions such as HomesListNavigatorDefinition can read the activity from them. The
 * context manager is scoped, so list and location search coordinators built in one activity scope
 * share the same instance.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.HomesListCoordinatorImpl
import com.eldevan.mountainview.homes.search.list.HomesListNavigator
import com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesListCoordinatorDefinition : (Scope, DefinitionParameters) -> HomesListCoordinator {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : HomesListCoordinator {
        // Every wrapper returns the same caller parameters, so whatever was passed here reaches
        // each nested lookup unchanged.
        val actionNavigator: ActionNavigator =
            scope.get(parameters = ActionNavigatorParameters(parameters))
        val takeoverDataNavigator: TakeoverDataNavigator =
            scope.get(parameters = TakeoverDataNavigatorParameters(parameters))
        // This resolves to the scope's single shared manager, not a new one per coordinator.
        val contextManager: HomesSearchContextManager =
            scope.get(parameters = HomesListSearchContextManagerParameters(parameters))
        val globalTracking: GlobalTrackingPropertiesProvider =
            scope.get(parameters = HomesListGlobalTrackingParameters(parameters))
        // The navigator definition reads the activity as the first parameter, so callers of this
        // coordinator must pass the activity first.
        val navigator: HomesListNavigator =
            scope.get(parameters = HomesListNavigatorParameters(parameters))
        val initializer: HomesDetailsKoinInitializer =
            scope.get(parameters = HomesDetailsInitializerParameters(parameters))
        return HomesListCoordinatorImpl(
            actionNavigator,
            takeoverDataNavigator,
            contextManager,
            globalTracking,
            navigator,
            initializer
        )
    }
}
