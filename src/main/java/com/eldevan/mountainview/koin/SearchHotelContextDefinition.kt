/*
 * Koin definition that creates an empty SearchHotelContext on each call.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.SearchHotelContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchHotelContextDefinition : Function2<Scope, DefinitionParameters, SearchHotelContext> {
    /**
     * It ignores the scope and the parameters, so every result starts from the no-argument
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SearchHotelContext()
}
