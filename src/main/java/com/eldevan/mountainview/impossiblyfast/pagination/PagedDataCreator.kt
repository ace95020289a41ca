package com.eldevan.mountainview.impossiblyfast.pagination

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

/**
 * populateFirstPage receives the current pagination state as well as the page, not just the page
 * alone.
 */
interface PagedDataCreator<ACCUMULATED_DATA : PagedData<ITEM_TYPE>, ITEM_TYPE : Any> {

    /**
     * Create accumulated data structure
     * Most of the time, this is a container of pages
     */
    fun createEmpty(): LodgingPagedData

    /**
     * Create accumulated data structure populated with data
     *
     * @param firstPage The first page to put into the accumulated data structure
     */
    fun populateFirstPage(paginationState: PagedData<ITEM_TYPE>, firstPage: Page<ITEM_TYPE>): LodgingPagedData
}
