/*
 * Builds the homes side-effect handler for a Koin definition from the scope's flow coordinator,
 * the activity passed as first parameter and the scope's id.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import com.eldevan.mountainview.remoteui.homes.HomesSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesSideEffectHandlerFactory : Function2<Scope, DefinitionParameters, HomesSideEffectHandlerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesSideEffectHandlerImpl {
        val activity: Activity = parameters[0]
        return HomesSideEffectHandlerImpl(scope.get<FlowCoordinator>(), activity, scope.id)
    }

}
