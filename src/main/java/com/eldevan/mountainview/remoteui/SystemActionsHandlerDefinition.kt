/*
 * Builds a SystemActionsHandlerImpl from the HopperCoreActivity found in the passed parameters. It
 * uses nothing from the scope and throws if no such activity is present.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.remoteui.system.SystemActionsHandlerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SystemActionsHandlerDefinition: ((Scope, DefinitionParameters) -> Any) by { scope: Scope, parameters: DefinitionParameters ->
    SystemActionsHandlerImpl(parameters.values.first { it is HopperCoreActivity } as HopperCoreActivity)
}
