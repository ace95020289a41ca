package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesListNavigatorFactory : Function2<Scope, DefinitionParameters, Any> {

    override operator fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // The first parameter must be an AppCompatActivity; without it no navigator is built.
        val checkedParameter = p2.get<androidx.appcompat.app.AppCompatActivity>(0)
        // The scope id serves as the tracking id, which comes first in this constructor.
        val trackingId = p1.id
        return com.eldevan.mountainview.homes.search.list.HomesListNavigator(
            trackingId, checkedParameter, p1.get(
                HomesListNavigatorParametersForActivityStarter(p2),
                com.eldevan.navigation.ActivityStarter::class, null
            ) as com.eldevan.navigation.ActivityStarter, p1.get(
                HomesListNavigatorParametersForSSOCoordinator(p2),
                com.eldevan.sso_views.SSOCoordinator::class, null
            ) as com.eldevan.sso_views.SSOCoordinator
        )
    }
}
