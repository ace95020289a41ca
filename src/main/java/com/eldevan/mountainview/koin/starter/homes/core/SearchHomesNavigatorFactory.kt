/*
 * Koin definition function that builds a SearchHomesNavigator from three inputs: the activity at
 * definition parameter index 0, an ActivityStarter from the calling scope, and that scope's id as
 * tracking id.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchHomesNavigatorFactory : Function2<Scope, DefinitionParameters, com.eldevan.mountainview.homes.location.search.SearchHomesNavigator> {

    override operator fun invoke(p1: Scope, p2: DefinitionParameters): com.eldevan.mountainview.homes.location.search.SearchHomesNavigator {
        val checkedParameter = p2.get<androidx.appcompat.app.AppCompatActivity>(0)
        val trackingId = p1.id
        // The constructor takes the activity first and the tracking id last, unlike
        // HomesListNavigator, where the tracking id comes first.
        return com.eldevan.mountainview.homes.location.search.SearchHomesNavigator(
            checkedParameter, p1.get<Any>(
                com.eldevan.navigation.ActivityStarter::class, null,
                SearchHomesNavigatorParametersForActivityStarter(p2)
            ) as com.eldevan.navigation.ActivityStarter,
            trackingId
        )
    }
}
