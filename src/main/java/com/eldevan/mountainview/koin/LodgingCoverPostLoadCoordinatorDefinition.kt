/*
 * Koin definition assembling a LodgingCoverPostLoadCoordinator from the loaded lodging context and
 * the tracking store.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverPostLoadCoordinator
import org.koin.core.definition.Definition

/**
 * Only the tracking store lookup sees the caller's parameters, while LoadedContext is resolved
 * with none, so it cannot depend on them.
 */
internal val LodgingCoverPostLoadCoordinatorDefinition: Definition<LodgingCoverPostLoadCoordinator> = {
    LodgingCoverPostLoadCoordinator(
        loadedContext = get<LoadedContext>(),
        // Forwards this definition's parameters to the tracking store lookup
        lodgingTrackingStore = get<LodgingTrackingStore> { it }
    )
}
