/*
 * Builds a lodging filters manager from the filters API and a logger, both resolved from the scope
 * with the caller's parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.LodgingFiltersApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingFiltersManagerFactory : Function2<Scope, DefinitionParameters, LodgingFiltersManagerImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingFiltersManagerImpl {
        // The wrapper object is passed as the parameters function itself, not as ::invoke, because
        // it already implements Function0.
        val apiTyped: LodgingFiltersApi =
            scope.get<LodgingFiltersApi>(LodgingFiltersApi::class, null, LodgingFiltersApiParams(params))
        // The logger lookup gets the same parameters object as the API lookup, so both definitions
        // see identical inputs.
        val loggerTyped: Logger =
            scope.get<Logger>(Logger::class, null, LodgingFiltersLoggerParams(params))
        return LodgingFiltersManagerImpl(
            apiTyped,
            loggerTyped
        )
    }
}
