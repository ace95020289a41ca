/*
 * Creates a broadcast handler registry for a Koin definition whose single entry is the scope's
 * social side-effect handler, resolved with the caller's parameters.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.navigation.deeplinking.BroadcastHandler
import com.eldevan.navigation.deeplinking.BroadcastHandlerRegistry
import com.eldevan.remote_ui.navigation.SocialSideEffectHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BroadcastHandlerRegistryFactory : Function2<Scope, DefinitionParameters, BroadcastHandlerRegistry> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BroadcastHandlerRegistry {
        // The cast throws if the resolved handler does not implement BroadcastHandler.
        return BroadcastHandlerRegistry(
            listOf(
                // The social side effect handler doubles as a broadcast handler
                scope.get<SocialSideEffectHandler> { parameters } as BroadcastHandler
            )
        )
    }
}
