/*
 * Builds a LodgingWatchManagerImpl from four dependencies found in the given Koin scope: a Logger,
 * the watch API, the watches store and the favorites cache manager.
 */
package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.watch.api.LodgingWatchApi
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingWatchManagerDefinition : (Scope, DefinitionParameters) -> Any {
    /**
     * params is not used; all four arguments come from scope lookups, and only the Logger lookup
     * passes parameters, LoggerParameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        LodgingWatchManagerImpl(
            scope.get<Logger>(parameters = LoggerParameters),
            scope.get<LodgingWatchApi>(),
            scope.get<LodgingWatchManagerImpl.LodgingWatchesStore>(),
            scope.get<FavoritesCacheManager>()
        )
}
