/*
 * Records a failed fetch in the lodging paged data, and the error type decides which fields are
 * reset.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Error
import com.eldevan.mountainview.impossiblyfast.pagination.PageErrorMarker
import com.eldevan.mountainview.impossiblyfast.pagination.PagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class PageErrorMarkerImpl : PageErrorMarker<LodgingPagedData, LodgingSmall> {

    /**
     * FirstPageLoad drops every page, FetchMore keeps them for a retry, UpdateExisting records only
     * an update error.
     */
    override fun markError(pagedData: PagedData<LodgingSmall>, error: Error): LodgingPagedData {
        // This bare cast smart-casts pagedData for the rest of the method, and it throws
        // ClassCastException for any other PagedData type.
        pagedData as LodgingPagedData
        // Because this when is used as an expression, it must cover every Error.Type, so a new
        // type will not compile until it is handled here.
        return when (error.type) {
            Error.Type.FirstPageLoad -> pagedData.copy(
                pages = emptyList(),
                nextFetchError = error
            )
            Error.Type.FetchMore -> pagedData.copy(
                nextFetchError = error
            )
            Error.Type.UpdateExisting -> pagedData.copy(
                updateFetchError = error
            )
        }
    }
}
