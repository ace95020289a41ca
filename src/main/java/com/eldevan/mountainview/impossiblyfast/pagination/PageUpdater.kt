package com.eldevan.mountainview.impossiblyfast.pagination

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

/**
 * Receives a page together with its refreshed version, as paired by PageUpdateFetcher, and returns
 * the resulting LodgingPagedData.
 */
interface PageUpdater<ACCUMULATED_DATA : PagedData<ITEM_TYPE>, ITEM_TYPE : Any> {

    /**
     * Update the pages in the accumulated data class
     * @param existingPageData - existing update data class
     * @param oldPage - old page
     * @param newPage - newPage to update against
     * @return a class of accumulated data updated
     */
    fun updatePage(existingPageData: PagedData<ITEM_TYPE>,
                   oldPage: Page<ITEM_TYPE>,
                   newPage: Page<ITEM_TYPE>) : LodgingPagedData
}
