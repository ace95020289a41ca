/*
 * Folds each new LodgingPagedData into the running LastMapPageInformation. A Failed value is kept.
 * A Successful value is rebuilt from the latest paged data, together with the index of its first
 * non-empty page and two flags that are set only on the emission where data first appears.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

object LastMapPageInformationMerger
    : (LastMapPageInformation, LodgingPagedData) -> LastMapPageInformation {
    override fun invoke(previousPagedData: LastMapPageInformation, newVal: LodgingPagedData): LastMapPageInformation =
        when (previousPagedData) {
            // Failed absorbs all later paged data: the same Failed instance is returned whatever
            // arrives.
            LastMapPageInformation.Failed -> previousPagedData
            is LastMapPageInformation.Successful -> {
                // Int.MAX_VALUE marks that no page with data has been found yet
                val firstPageWithDataIndex: Int =
                    newVal.pages.indexOfFirst { it.data.isNotEmpty() }.takeIf { it != -1 } ?: Int.MAX_VALUE
                // Both flags need the previous index to still be Int.MAX_VALUE and the new one to
                // be real. For example, a previous index of MAX and pages [empty, non-empty] give
                // index 1 with both flags true. A following emission, with a previous index of 1,
                // gives both flags false.
                val firstPageWithDataUpdated = firstPageWithDataIndex < Int.MAX_VALUE &&
                    previousPagedData.firstPageWithData == Int.MAX_VALUE
                // The index is recomputed from the new pages alone, so it can go back to
                // Int.MAX_VALUE if every page comes back empty.
                val isLastPageWithDataKnown = firstPageWithDataIndex < previousPagedData.firstPageWithData &&
                    previousPagedData.firstPageWithData == Int.MAX_VALUE
                LastMapPageInformation.Successful(
                    newVal,
                    firstPageWithDataIndex,
                    isLastPageWithDataKnown,
                    firstPageWithDataUpdated,
                )
            }
        }
}
