package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Error
import com.eldevan.mountainview.impossiblyfast.pagination.ErrorType
import com.eldevan.mountainview.impossiblyfast.pagination.PageErrorMarker
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class PageErrorMarkerImpl : PageErrorMarker<LodgingPagedData, LodgingSmall> {

    /**
     * TOKEN_INVALID drops every page, NETWORK keeps them for a retry, FATAL records only an update
     * error.
     */
    override fun markError(pagedData: LodgingPagedData, error: Error): LodgingPagedData {
        return when (error.type) {
            ErrorType.TOKEN_INVALID -> pagedData.copy(
                pages = emptyList(),
                pageError = error
            )
            ErrorType.NETWORK -> pagedData.copy(
                pageError = error
            )
            ErrorType.FATAL -> pagedData.copy(
                updateError = error
            )
        }
    }
}
