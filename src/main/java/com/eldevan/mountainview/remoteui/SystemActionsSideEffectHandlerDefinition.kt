/*
 * Builds a SystemActionsSideEffectHandlerImpl as a Koin-style definition. It uses the activity
 * from the passed parameters and resolves a FlowCoordinator and a SystemActionsHandler from the
 * scope.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.remoteui.system.SystemActionsSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SystemActionsSideEffectHandlerDefinition : ((Scope, DefinitionParameters) -> Any) by { scope: Scope, parameters: DefinitionParameters ->
    SystemActionsSideEffectHandlerImpl(
            parameters.values.first { it is HopperCoreActivity } as HopperCoreActivity,
            scope.get<FlowCoordinator>(),
            scope.get<SystemActionsHandler>(parameters = SystemActionsHandlerParametersProvider(parameters))
    )
}
