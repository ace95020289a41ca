/*
 * Builds a SocialSideEffectHandlerImpl as a Koin-style definition. The activity is taken from the
 * passed parameters, and the other collaborators are resolved from the scope, along with the
 * scope's id.
 */
package com.eldevan.mountainview.remoteui

import com.google.gson.Gson
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SocialSideEffectHandlerDefinition : ((Scope, DefinitionParameters) -> Any) by { scope: Scope, parameters: DefinitionParameters ->
    SocialSideEffectHandlerImpl(
        scope.id,
        parameters.values.first { it is HopperCoreActivity } as HopperCoreActivity,
        scope.get<SocialSideEffectHandlerImpl.Tracker>(parameters = { parameters }),
        scope.get<Logger>(),
        scope.get<Gson>(),
        scope.get<FlowCoordinator>(),
        SocialSideEffectHandlerFlowCoordinatorHolder(
            scope.get<FlowCoordinator>(parameters = { parameters }),
        )
    )
}
