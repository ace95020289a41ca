/*
 * Holds one lodging result set as content pages, with travel dates, next-page and update fetch
 * errors and refinement selections, and flattens the pages into one item list.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Error
import com.eldevan.mountainview.impossiblyfast.pagination.PagedData
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

data class LodgingPagedData(val pages: List<ContentPage>,
                            val dates: TravelDates?,
                            val nextFetchError: Error?,
                            val updateFetchError: Error?,
                            val refinementSelections: LodgingRefinementSelections?) : PagedData<LodgingSmall> {

    companion object {
        @JvmField
        val empty = LodgingPagedData(listOf(), null, null, null, null)
    }

    /**
     * Copies each page's data in page order into a new list, so pages of 2 and 3 items give 5
     * items, and no pages give an empty list.
     */
    fun getContent() = ArrayList<LodgingSmall>().apply {
        pages.forEach { addAll(it.data) }
    }
}
