/*
 * Koin definition that builds a LodgingListManagerImpl from an availability API and a tracking
 * store, both resolved from the scope, plus a filter chain made here.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import com.eldevan.mountainview.lodging.manager.LodgingListManagerImpl
import com.eldevan.mountainview.lodging.manager.filter.CompositeLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LocationLodgingListFilter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingListManagerDefinition : Function2<Scope, DefinitionParameters, LodgingListManagerImpl> {
    /**
     * Unlike the other definitions here, it passes no parameters to its lookups. Each call builds
     * a new CompositeLodgingListFilter holding one LocationLodgingListFilter that starts with an
     * empty list.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LodgingListManagerImpl(
        scope.get<LodgingAvailabilityApi>(),
        scope.get<LodgingTrackingStore>(),
        CompositeLodgingListFilter(
            LocationLodgingListFilter(emptyList())
        )
    )
}
