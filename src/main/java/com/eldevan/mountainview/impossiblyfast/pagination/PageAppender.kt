package com.eldevan.mountainview.impossiblyfast.pagination

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

/**
 * Takes the data accumulated so far and one newly fetched page; returns the combined
 * LodgingPagedData.
 */
interface PageAppender<ACCUMULATED_DATA : PagedData<ITEM_TYPE>, ITEM_TYPE : Any> {

    /***
     * Append a page to the existing paged data accumulator
     *
     * @param existingPagedData the existing page
     * @param newPage the new page to combine with the existing one
     * @return Proper Paged Data Structure of Pages - new Page
     */
    fun appendPage(
        existingPagedData: PagedData<ITEM_TYPE>,
        newPage: Page<ITEM_TYPE>,
    ) : LodgingPagedData


}
