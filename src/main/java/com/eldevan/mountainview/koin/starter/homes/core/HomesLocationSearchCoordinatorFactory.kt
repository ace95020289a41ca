/*
 * Koin definition function that builds a HomesLocationSearchCoordinatorImpl and returns it as the
 * HomesLocationSearchCoordinator interface. It resolves four dependencies from the calling scope
 * by class, with no qualifier. Each lookup receives the incoming definition parameters through its
 * own wrapper function. If SearchHomesNavigator is resolved through SearchHomesNavigatorFactory,
 * these forwarded parameters must hold the activity at index 0.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesLocationSearchCoordinatorFactory : Function2<Scope, DefinitionParameters, com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator> {

    /**
     * Arguments resolve left to right, starting with SearchHomesNavigator. Each is fetched as Any
     * and cast, so a bound instance of another type throws ClassCastException. An unbound class
     * makes Koin fail before the coordinator exists.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator {
        return com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinatorImpl(
            p1.get<Any>(
                com.eldevan.mountainview.homes.location.search.SearchHomesNavigator::class, null,
                HomesLocationSearchCoordinatorParametersForSearchHomesNavigator(
                    p2
                )
            ) as com.eldevan.mountainview.homes.location.search.SearchHomesNavigator, p1.get<Any>(
                com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator::class, null, HomesLocationSearchCoordinatorParametersForLocationSettingsNavigator(
                    p2
                )
            ) as com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator, p1.get<Any>(
                com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager::class, null, HomesLocationSearchCoordinatorParametersForHomesSearchContextManager(
                    p2
                )
            ) as com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager, p1.get<Any>(
                com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider::class, null, HomesLocationSearchCoordinatorParametersForGlobalTrackingPropertiesProvider(
                    p2
                )
            ) as com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
        )
    }
}
