/*
 * Builds a ClosableNavigatorImpl in the shape of a Koin definition lambda, around the activity
 * passed in as the first definition parameter.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.ui.core.navigation.ClosableNavigator
import com.eldevan.mountainview.homes.ui.core.navigation.ClosableNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClosableNavigatorFactory : (Scope, DefinitionParameters) -> ClosableNavigator {
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): ClosableNavigator {
        // Destructuring reads the first parameter and requires it to be an AppCompatActivity, so
        // callers must always supply one.
        val (activity: AppCompatActivity) = parameters
        return ClosableNavigatorImpl(
            appCompatActivity = activity,
        )
    }
}
