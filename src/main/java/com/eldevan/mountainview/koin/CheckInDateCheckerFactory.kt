/*
 * Wraps a check-in date checker around the search hotel context, which it looks up in the same
 * scope and passes the caller's definition parameters to.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.tracking.CheckInDateCheckerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckInDateCheckerFactory : Function2<Scope, DefinitionParameters, CheckInDateCheckerImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CheckInDateCheckerImpl {
        // No qualifier is given, so the default SearchHotelContext definition is used, and it
        // receives the very DefinitionParameters object this factory was called with.
        val contextTyped: SearchHotelContext =
            scope.get<SearchHotelContext>(SearchHotelContext::class, null, CheckInDateCheckerParams(params)::invoke)
        return CheckInDateCheckerImpl(contextTyped)
    }
}
