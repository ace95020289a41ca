package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesLocationSearchCoordinatorFactory : Function2<Scope, DefinitionParameters, Any> {

    override operator fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // Each dependency is resolved from this scope with no qualifier, and each lookup gets the
        // caller's parameters unchanged. Definitions further down therefore see the same values,
        // such as an activity at index 0. Lookups run in constructor argument order, and the first
        // one that fails stops the rest.
        return com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinatorImpl(
            p1.get(
                HomesLocationSearchCoordinatorParametersForSearchHomesNavigator(
                    p2
                ),
                com.eldevan.mountainview.homes.location.search.SearchHomesNavigator::class, null
            ) as com.eldevan.mountainview.homes.location.search.SearchHomesNavigator, p1.get(
                HomesLocationSearchCoordinatorParametersForLocationSettingsNavigator(
                    p2
                ), com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator::class, null
            ) as com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator, p1.get(
                HomesLocationSearchCoordinatorParametersForHomesSearchContextManager(
                    p2
                ), com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager::class, null
            ) as com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager, p1.get(
                HomesLocationSearchCoordinatorParametersForGlobalTrackingPropertiesProvider(
                    p2
                ), com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider::class, null
            ) as com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
        )
    }
}
