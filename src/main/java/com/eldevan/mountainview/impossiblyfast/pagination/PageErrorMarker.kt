package com.eldevan.mountainview.impossiblyfast.pagination

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

/**
 * Given the data so far and an Error, returns the LodgingPagedData with that error recorded.
 */
interface PageErrorMarker<ACCUMULATED_DATA : PagedData<ITEM_TYPE>, ITEM_TYPE : Any> {

    /** Mark an error in the paged data
     *
     * @param existingData - existing data
     * @param error -  A Error equatable to identify the error that has occured
     * @return An updated PagedData mark with the error appended
     */
    fun markError(existingData: PagedData<ITEM_TYPE>,
                   error: Error) : LodgingPagedData
}
