/*
 * Serves as a Koin definition that gives back the SearchFunnelContext it was built with on every
 * call, whatever scope or parameters are passed in.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SearchFunnelContextSingleDefinition(private val instance: SearchFunnelContext) : (Scope, DefinitionParameters) -> SearchFunnelContext {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFunnelContext {
        return instance
    }
}
