/*
 * Appends a newly fetched page to the lodging paged data. Any item whose id already appears in an
 * earlier page is dropped, and the next-fetch error is cleared because the fetch succeeded.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.impossiblyfast.pagination.PageAppender
import com.eldevan.mountainview.impossiblyfast.pagination.PagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class PageAppenderImpl : PageAppender<LodgingPagedData, LodgingSmall> {

    override fun appendPage(pagedData: PagedData<LodgingSmall>, page: Page<LodgingSmall>): LodgingPagedData {
        val currentPages = (pagedData as LodgingPagedData).pages
        val contentPage = page as ContentPage

        // <DUPLICATION_DETECTION>
        // Items of the new page that one of the current pages already holds
        val currentListingIds = contentPage.data
            .filter { loser ->
                currentPages.any { current -> current.data.any { item -> item.id == loser.id } }
            }
        // Each new item is checked against every item of every current page, so the cost grows
        // with the number of pages times the number of items. For example, if the current pages
        // hold ids 1, 2 and 3 and the new page holds 3 and 4, the appended page holds only 4.
        val newListingIdsThatAreNotDuplicated = contentPage.data
            .filter {
                // Filter out any items are currently tracked so we don't show duplicates
                currentPages.none { current -> current.data.any { item -> item.id == it.id } }
            }
        // </DUPLICATION_DETECTION>

        val updatedPage = contentPage.copy(
            data = newListingIdsThatAreNotDuplicated
        )

        return pagedData.copy(
            pages = currentPages + updatedPage,
            nextFetchError = null
        )
    }
}
