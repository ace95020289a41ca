/*
 * Builds the homes ActionNavigator for Koin by taking the activity from the definition parameters
 * and resolving a Logger from the same scope. It then wraps both in ActionNavigatorImpl.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesActionNavigatorFactory : (Scope, DefinitionParameters) -> ActionNavigator {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ActionNavigator { // parameters should be (activity: AppCompatActivity)
    val activity = parameters.component1<AppCompatActivity>()
    // The caller's parameters are forwarded unchanged, so whichever definition supplies the Logger
    // receives the same activity.
    val logger: Logger = scope.get(parameters = HomesParametersProvider(parameters))

    return ActionNavigatorImpl(activity, logger)
  }
}
