/*
 * Exposes the HopperPushHandler object as a PushHandler, so every resolution returns that same
 * instance.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.push.PushHandler
import com.eldevan.mountainview.push.hopper.HopperPushHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HopperPushHandlerDefinition : (Scope, DefinitionParameters) -> PushHandler {

    /**
     * Neither the scope nor the parameters are read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PushHandler = HopperPushHandler

}
