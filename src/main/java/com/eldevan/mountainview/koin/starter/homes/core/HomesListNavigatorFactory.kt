/*
 * Koin definition function that builds a HomesListNavigator for an activity passed in the
 * definition parameters. It pairs that activity with the resolving scope's id, which serves as the
 * tracking id. It resolves ActivityStarter and SSOCoordinator from the same scope and forwards the
 * parameters to both.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesListNavigatorFactory : Function2<Scope, DefinitionParameters, com.eldevan.mountainview.homes.search.list.HomesListNavigator> {

    override operator fun invoke(p1: Scope, p2: DefinitionParameters): com.eldevan.mountainview.homes.search.list.HomesListNavigator {
        // Reads by position, so callers must put the AppCompatActivity first in the parameters.
        val checkedParameter = p2.get<androidx.appcompat.app.AppCompatActivity>(0)
        val trackingId = p1.id
        return com.eldevan.mountainview.homes.search.list.HomesListNavigator(
            trackingId, checkedParameter, p1.get<Any>(
                com.eldevan.navigation.ActivityStarter::class, null,
                HomesListNavigatorParametersForActivityStarter(p2)
            ) as com.eldevan.navigation.ActivityStarter, p1.get<Any>(
                com.eldevan.sso_views.SSOCoordinator::class, null,
                HomesListNavigatorParametersForSSOCoordinator(p2)
            ) as com.eldevan.sso_views.SSOCoordinator
        )
    }
}
