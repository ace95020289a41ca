/*
 * Wraps the scope's lodging context in a container object built when the container is requested.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingScopeContextContainerFactory : (Scope, DefinitionParameters) -> LodgingScopeContextContainer {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingScopeContextContainer {
        // Caller parameters are forwarded, but because the context is scoped, only the parameters
        // of its first resolution reach its constructor.
        return LodgingScopeContextContainer(
            scope.get<LodgingScopeContext>(parameters = ScopeContextParameters(params))
        )
    }
}
