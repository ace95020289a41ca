/*
 * Koin definition that assembles the lodging PagingManagerConfig by resolving each collaborator
 * from the scope: the first-page, follow-up and update sources, the paged-data creator, and the
 * page appender, updater and error marker.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerConfig
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PagingManagerConfigDefinition : Function2<Scope, DefinitionParameters, PagingManagerConfig<Conditions, LodgingPagedData, LodgingSmall>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): PagingManagerConfig<Conditions, LodgingPagedData, LodgingSmall> {
        // Each of these lookups uses the type Kotlin infers from the matching PagingManagerConfig
        // parameter, so Koin resolution fails if no definition of that type is registered.
        return PagingManagerConfig<Conditions, LodgingPagedData, LodgingSmall>(
            source = scope.get(),
            followupSource = scope.get(),
            updateSource = scope.get(),
            pagedDataCreator = scope.get(),
            pageAppender = scope.get(),
            pageUpdater = scope.get(),
            pageErrorMarker = scope.get(),
            nextPagePollingInterval = scope.get<LodgingExperimentsManager> { parametersHolder }.mapPollingIntervalInSeconds,
        )
    }
}
