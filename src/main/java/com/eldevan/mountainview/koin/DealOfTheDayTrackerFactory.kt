/*
 * Wraps a deal-of-the-day tracker around the search hotel context, which it looks up in the same
 * scope and passes the caller's definition parameters to.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DealOfTheDayTrackerFactory : Function2<Scope, DefinitionParameters, DealOfTheDayTrackerImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DealOfTheDayTrackerImpl {
        // No qualifier is given, so the default SearchHotelContext definition is used, and it
        // receives this call's own parameters object.
        val contextTyped: SearchHotelContext =
            scope.get<SearchHotelContext>(SearchHotelContext::class, null, DealOfTheDayTrackerParams(params)::invoke)
        return DealOfTheDayTrackerImpl(contextTyped)
    }
}
