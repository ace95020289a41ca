/*
 * Koin definition that creates a SearchTrackErrorContext through its no-argument constructor.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchTrackErrorContextDefinition : Function2<Scope, DefinitionParameters, SearchTrackErrorContext> {
    /**
     * It reads neither the scope nor the parameters, so nothing the caller passes affects the
     * result.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SearchTrackErrorContext()
}
