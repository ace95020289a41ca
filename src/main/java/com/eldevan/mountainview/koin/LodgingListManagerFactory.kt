/*
 * Builds the lodging list manager from a paging manager and the tracking store. Both are resolved
 * from the scope, and each lookup gets the caller's parameters through its own wrapper.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingListManagerFactory : Function2<Scope, DefinitionParameters, LodgingListManagerImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingListManagerImpl {
        // Resolution is keyed by the PagingManager class alone. The type arguments Conditions,
        // LodgingPagedData and LodgingSmall come from this declaration, not from the lookup.
        val pagingTyped: PagingManager<Conditions, LodgingPagedData, LodgingSmall> =
            scope.get(PagingManager::class, null, PagingManagerParams(params))
        // This store lookup receives the same parameters object as the paging lookup above.
        val trackingTyped: LodgingTrackingStore =
            scope.get<LodgingTrackingStore>(LodgingTrackingStore::class, null, LodgingListTrackingStoreParams(params))
        return LodgingListManagerImpl(
            pagingTyped,
            trackingTyped
        )
    }
}
