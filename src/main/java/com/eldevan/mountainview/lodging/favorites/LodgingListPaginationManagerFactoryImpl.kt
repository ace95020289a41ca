/*
 * Adapts a creator function into LodgingListPaginationManagerFactory, so the way a PagingManager
 * is built can be supplied from outside.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListPaginationManagerFactory
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class LodgingListPaginationManagerFactoryImpl(
    private val pagingManagerCreator: () -> PagingManager<Conditions, LodgingPagedData, LodgingSmall>
) : LodgingListPaginationManagerFactory {
    /**
     * Runs the creator on every call. Each caller gets a separate manager only if the lambda
     * builds a new one each time.
     */
    override fun createPaginationManager(): PagingManager<Conditions, LodgingPagedData, LodgingSmall> =
        pagingManagerCreator.invoke()
}
