/*
 * Koin definition that builds an ActionNavigatorImpl from the activity passed by the caller and a
 * Logger resolved from the scope; the caller's parameters are forwarded to the Logger lookup
 * through ActionNavigatorParameters.
 */
package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActionNavigatorDefinition : Function2<Scope, DefinitionParameters, ActionNavigatorImpl> {
    /**
     * The caller must pass an AppCompatActivity as parameter 0, or this lookup fails; the same
     * parameter set, activity included, is handed on unchanged when resolving the Logger.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ActionNavigatorImpl(
            parameters.get<AppCompatActivity>(0),
            scope.get<Logger>(parameters = ActionNavigatorParameters(parameters))
        )
}
