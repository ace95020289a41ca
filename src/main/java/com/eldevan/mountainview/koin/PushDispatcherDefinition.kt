/*
 * Assembles the PushDispatcher from every PushHandler registered in Koin, plus a Logger resolved
 * with PushDispatcherParameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.push.PushDispatcher
import com.eldevan.mountainview.push.PushHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PushDispatcherDefinition : (Scope, DefinitionParameters) -> PushDispatcher {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PushDispatcher(
            scope.getAll<PushHandler>(),
            scope.get<Logger>(parameters = PushDispatcherParameters)
    )

}
