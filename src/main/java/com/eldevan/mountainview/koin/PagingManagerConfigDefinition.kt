package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerConfig
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PagingManagerConfigDefinition : Function2<Scope, DefinitionParameters, PagingManagerConfig<*>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): PagingManagerConfig<*> {
        // Only the experiments manager gets the caller's parameters, and only its polling interval
        // is kept; the seven page collaborators resolve by type with none forwarded.
        return PagingManagerConfig<Any?>(
            firstPageSource = scope.get(),
            nextPageSource = scope.get(),
            updatePageSource = scope.get(),
            pagedDataCreator = scope.get(),
            pageAppender = scope.get(),
            pageUpdater = scope.get(),
            pageErrorMarker = scope.get(),
            mapPollingIntervalInSeconds = scope.get<LodgingExperimentsManager> { parametersHolder }.mapPollingIntervalInSeconds,
        )
    }
}
