/*
 * Folds each new paged-data snapshot into LastPageInformation. It tracks the index of the first
 * page holding any data and flags whether that index moved earlier. Int.MAX_VALUE means no page
 * has data yet, so it compares above any real index.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

object ListenToPageUpdates : Function2<LastPageInformation, LodgingPagedData, LastPageInformation> {
    override fun invoke(
        lastPageInformation: LastPageInformation,
        lodgingPagedData: LodgingPagedData,
    ): LastPageInformation {
        // When no page has data, the -1 from indexOfFirst becomes Int.MAX_VALUE; pages [empty,
        // data] give 1.
        val firstPageWithData = lodgingPagedData.pages.indexOfFirst { page ->
            !page.data.isEmpty()
        }.let {
            when (it) {
                -1 -> Int.MAX_VALUE
                else -> it
            }
        }
        // True only on the step from no data to some data.
        val hasHadData = firstPageWithData < Int.MAX_VALUE && lastPageInformation.firstPageWithData == Int.MAX_VALUE
        // Previous MAX_VALUE and now 1 counts as the initial load; previous 2 and now 0 counts as
        // load-more; the same or a later index sets neither flag.
        val hasHadDataChanged = firstPageWithData < lastPageInformation.firstPageWithData
        val hasInitialDataLoaded = hasHadDataChanged && lastPageInformation.firstPageWithData == Int.MAX_VALUE
        val hasLoadMoreDataLoaded = hasHadDataChanged && lastPageInformation.firstPageWithData != Int.MAX_VALUE

        return LastPageInformation(
            pagedData = lodgingPagedData,
            firstPageWithData = firstPageWithData,
            hasInitialDataLoaded = hasInitialDataLoaded,
            hasLoadMoreDataLoaded = hasLoadMoreDataLoaded,
            hasHadData = hasHadData
        )
    }
}
