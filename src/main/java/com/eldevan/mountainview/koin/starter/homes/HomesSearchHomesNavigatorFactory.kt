/*
 * Creates a SearchHomesNavigator from three inputs: the scope's id, the activity given as the
 * first definition parameter, and an ActivityStarter resolved from the same scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesSearchHomesNavigatorFactory : (Scope, DefinitionParameters) -> SearchHomesNavigator {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchHomesNavigator {
    val activity = parameters.component1<AppCompatActivity>()
    // scope.id ties the navigator to the Koin scope that built it.
    return SearchHomesNavigator(scope.id, activity, scope.get<ActivityStarter>(parameters = HomesParametersProvider(parameters)))
  }
}
