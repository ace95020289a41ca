/*
 * Koin definition function that builds a HomesListCoordinatorImpl and returns it as the
 * HomesListCoordinator interface. It resolves each of its seven dependencies from the calling
 * scope by class, with no qualifier. The incoming definition parameters are forwarded to every
 * lookup through a one-field wrapper function, so nested definitions see the caller's values, such
 * as an activity. Lookups run in constructor-argument order, left to right.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesListCoordinatorFactory : Function2<Scope, DefinitionParameters, com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator> {

    /**
     * Each lookup is typed as Any and then cast, so a bound instance of the wrong type throws
     * ClassCastException at that argument. A class with no binding makes Koin throw before the
     * coordinator is constructed. Example: if the Gson lookup succeeds but ActionNavigator is
     * unbound, resolution stops at the second argument and no coordinator is created.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator {
        return com.eldevan.mountainview.homes.search.list.HomesListCoordinatorImpl(
            p1.get<Any>(
                com.google.gson.Gson::class, null,
                HomesListCoordinatorParametersForGson(p2)
            ) as com.google.gson.Gson, p1.get<Any>(
                com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator::class, null, HomesListCoordinatorParametersForActionNavigator(
                    p2
                )
            ) as com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator, p1.get<Any>(
                com.eldevan.mountainview.hopperui.TakeoverDataNavigator::class, null, HomesListCoordinatorParametersForTakeoverDataNavigator(
                    p2
                )
            ) as com.eldevan.mountainview.hopperui.TakeoverDataNavigator, p1.get<Any>(
                com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager::class, null, HomesListCoordinatorParametersForHomesSearchContextManager(
                    p2
                )
            ) as com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager, p1.get<Any>(
                com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider::class, null, HomesListCoordinatorParametersForGlobalTrackingPropertiesProvider(
                    p2
                )
            ) as com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider, p1.get<Any>(
                com.eldevan.mountainview.homes.search.list.HomesListNavigator::class, null, HomesListCoordinatorParametersForHomesListNavigator(
                    p2
                )
            ) as com.eldevan.mountainview.homes.search.list.HomesListNavigator, p1.get<Any>(
                com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer::class, null, HomesListCoordinatorParametersForHomesDetailsKoinInitializer(
                    p2
                )
            ) as com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
        )
    }
}
