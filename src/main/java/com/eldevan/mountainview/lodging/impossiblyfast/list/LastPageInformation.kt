/*
 * Bundles paged lodging data with a first-page index and three flags for scrolling, map collapse
 * and fresh loads.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

data class LastPageInformation(val lodgingPagedData: LodgingPagedData,
                               val firstPageWithData: Int,
                               val mustScrollToFirst: Boolean,
                               val mustCollapseMapSection: Boolean,
                               val freshPageJustLoaded: Boolean) {
    companion object {
        /**
         * Default has empty data, Int.MAX_VALUE as first page and only mustScrollToFirst true;
         * Java reads it as a static field.
         */
        @JvmField
        val empty = LastPageInformation(LodgingPagedData.empty, Int.MAX_VALUE, true, false, false)
    }
}
