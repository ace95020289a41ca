/*
 * Builds the lodging paged data in two states: an empty start with no pages, and the state after
 * the first page arrives.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.impossiblyfast.pagination.PagedData
import com.eldevan.mountainview.impossiblyfast.pagination.PagedDataCreator
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class PagedDataCreatorImpl : PagedDataCreator<LodgingPagedData, LodgingSmall> {

    override fun createEmpty(): LodgingPagedData {
        return LodgingPagedData(emptyList(), null, null, null, null)
    }

    override fun populateFirstPage(pagedData: PagedData<LodgingSmall>, page: Page<LodgingSmall>): LodgingPagedData {
        // Both casts throw ClassCastException unless the page is a ContentPage and the data is a
        // LodgingPagedData.
        val firstPage = page as ContentPage
        // Any earlier pages and both errors are dropped, and the dates and refinement selections
        // are taken from the first page.
        return (pagedData as LodgingPagedData).copy(
            pages = listOf(firstPage),
            dates = firstPage.dates,
            nextFetchError = null,
            updateFetchError = null,
            refinementSelections = firstPage.filterSelections
        )
    }
}
