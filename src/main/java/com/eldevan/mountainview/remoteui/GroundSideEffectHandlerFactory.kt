/*
 * Builds the ground side-effect handler for a Koin definition from the activity passed first, the
 * scope's flow coordinator and search selection provider, and the scope's id.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import com.eldevan.ground.search.OnSearchSelectionProvider
import com.eldevan.mountainview.remoteui.ground.GroundSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GroundSideEffectHandlerFactory : Function2<Scope, DefinitionParameters, GroundSideEffectHandlerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GroundSideEffectHandlerImpl {
        val activity: Activity = parameters[0]
        val flowCoordinator: FlowCoordinator = scope.get()
        val onSearchSelectionProvider: OnSearchSelectionProvider = scope.get()
        // The id of the scope resolving this definition is handed on as the handler's parent
        // scope, third in the constructor's order.
        val parentScope = scope.id
        return GroundSideEffectHandlerImpl(flowCoordinator, activity, parentScope, onSearchSelectionProvider)
    }
}
