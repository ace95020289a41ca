package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchHomesNavigatorFactory : Function2<Scope, DefinitionParameters, Any> {

    override operator fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // The first parameter must be an AppCompatActivity, or construction fails here.
        val checkedParameter = p2.get<androidx.appcompat.app.AppCompatActivity>(0)
        // The scope id doubles as the navigator's tracking id.
        val trackingId = p1.id
        return com.eldevan.mountainview.homes.location.search.SearchHomesNavigator(
            checkedParameter, p1.get(
                SearchHomesNavigatorParametersForActivityStarter(p2),
                com.eldevan.navigation.ActivityStarter::class, null
            ) as com.eldevan.navigation.ActivityStarter,
            trackingId
        )
    }
}
