/*
 * Koin factory that creates a LodgingCoverPostLoadCoordinator from a LoadedContext and a
 * LodgingTrackingStore taken from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverPostLoadCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the LodgingTrackingStore lookup receives the caller's parameters; the LoadedContext is
 * resolved without them.
 */
val LodgingCoverPostLoadCoordinatorFactory: Function2<Scope, DefinitionParameters, LodgingCoverPostLoadCoordinator> = { scope: Scope, param: DefinitionParameters ->
    LodgingCoverPostLoadCoordinator(scope.get<LoadedContext>(), scope.get<LodgingTrackingStore> { param })
}
