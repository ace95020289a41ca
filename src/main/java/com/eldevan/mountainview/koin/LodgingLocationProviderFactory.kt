/*
 * Wraps a lodging location provider around the search hotel context, which it looks up in the same
 * scope and passes the caller's parameters to.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.search.LodgingLocationProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingLocationProviderFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // No qualifier is given, so the default SearchHotelContext definition is used with this
        // call's parameters.
        val contextTyped: SearchHotelContext =
            scope.get<SearchHotelContext>(SearchHotelContext::class, null, LodgingLocationProviderParams(params)::invoke)
        return LodgingLocationProviderImpl(contextTyped)
    }
}
