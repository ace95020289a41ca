package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.LodgingFiltersApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the filters manager. The API is resolved first and the logger second, and each receives
 * the caller's parameters unchanged.
 */
object LodgingFiltersManagerFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        val apiTyped: LodgingFiltersApi =
            scope.get(LodgingFiltersApiParams(params), LodgingFiltersApi::class, null) as LodgingFiltersApi
        val loggerTyped: Logger =
            scope.get(LodgingFiltersLoggerParams(params), Logger::class, null) as Logger
        return LodgingFiltersManagerImpl(
            apiTyped,
            loggerTyped
        )
    }
}
