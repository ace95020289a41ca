/*
 * Builds a SpecializedActionsSideEffectHandlerImpl from the activity found in the passed
 * parameters, plus a FlowCoordinator and Gson taken from the scope.
 */
package com.eldevan.mountainview.remoteui

import com.google.gson.Gson
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpecializedActionsSideEffectHandlerDefinition : ((Scope, DefinitionParameters) -> Any) by { scope: Scope, parameters: DefinitionParameters ->
    SpecializedActionsSideEffectHandlerImpl(
            parameters.values.first { it is HopperCoreActivity } as HopperCoreActivity,
            scope.get<FlowCoordinator>(),
            scope.get<Gson>()
    )
}
