/*
 * Result of the latest map page load: either a successful paging snapshot or a failure marker.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

sealed class LastMapPageInformation {
    data class Successful(
        val lodgingPagedData: LodgingPagedData,
        val firstPageWithData: Int,
        val mustScrollToFirst: Boolean,
        val freshPageJustLoaded: Boolean
    ) : LastMapPageInformation() {
        companion object {
            /**
             * Starting value with no data: firstPageWithData is Int.MAX_VALUE, so any real page
             * index is smaller, and a scroll to the first item is requested.
             */
            val empty = Successful(
                lodgingPagedData = LodgingPagedData.empty,
                firstPageWithData = Int.MAX_VALUE,
                mustScrollToFirst = true,
                freshPageJustLoaded = false
            )
        }
    }

    object Failed : LastMapPageInformation()
}
