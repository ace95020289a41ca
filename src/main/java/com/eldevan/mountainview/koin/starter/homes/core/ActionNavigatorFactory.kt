/*
 * Builds an ActionNavigatorImpl for Koin from the activity that the caller passes in, and a Logger
 * resolved from the same scope.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigatorImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActionNavigatorFactory : Function2<Scope, DefinitionParameters, ActionNavigatorImpl> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): ActionNavigatorImpl {
        // The caller must pass the activity as the first definition parameter. The same parameters
        // are passed on when the Logger is resolved, so any parameters the Logger's definition
        // reads come from this call.
        return ActionNavigatorImpl(
                activity = parameter.get<AppCompatActivity>(0),
                logger = scope.get<Logger>(parameters = { parameter })
        )
    }

}
