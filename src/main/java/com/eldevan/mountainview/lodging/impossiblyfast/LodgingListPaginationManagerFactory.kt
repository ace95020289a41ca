/*
 * Declares a factory for the paging manager typed on Conditions, LodgingPagedData and
 * LodgingSmall, the type LodgingListManagerImpl wraps and delegates to.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

interface LodgingListPaginationManagerFactory {
    fun createPaginationManager(): PagingManager<Conditions, LodgingPagedData, LodgingSmall>
}
