/*
 * Builds a SearchHomesNavigator from the activity passed as the first parameter, the resolving
 * scope's id and an ActivityStarter that is looked up in that scope with the same parameters.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchHomesNavigatorDefinition : (Scope, DefinitionParameters) -> SearchHomesNavigator {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : SearchHomesNavigator {
        // component1 takes the first parameter and casts it, so the activity must be passed first.
        val activity = parameters.component1<AppCompatActivity>()
        val id = scope.id
        // The starter lookup receives the caller's parameters unchanged.
        val activityStarter =  scope.get<ActivityStarter>(parameters = SearchHomesActivityStarterParameters(parameters))
        return com.eldevan.mountainview.homes.location.search.SearchHomesNavigator(id, activity, activityStarter)
    }
}
