package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.converter.CoverPageCalendarDealsApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a new CoverPageCalendarDealsApi, without touching scope or
 * parameters.
 */
internal object CoverPageCalendarDealsApiFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoverPageCalendarDealsApi {
        return CoverPageCalendarDealsApi()
    }
}
