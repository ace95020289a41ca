package com.eldevan.mountainview.koin.starter.homes.core

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.ui.core.navigation.ClosableNavigator
import com.eldevan.mountainview.homes.ui.core.navigation.ClosableNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClosableNavigatorDefinition : Function2<Scope, DefinitionParameters, ClosableNavigator> {
    /**
     * Callers must pass the activity as parameter 0. Resolving with no parameters, or with a
     * non-AppCompatActivity first, fails before the navigator is built.
     */
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters,
    ): ClosableNavigator {
        // The activity must be passed as the first parameter, although the navigator does not use it
        @Suppress("UNUSED_VARIABLE")
        val activity: AppCompatActivity = it[0]
        // The activity is read only to check the call shape; the navigator takes no arguments.
        return ClosableNavigatorImpl()
    }
}
