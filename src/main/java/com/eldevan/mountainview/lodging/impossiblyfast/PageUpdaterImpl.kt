/*
 * Replaces one page of the lodging paged data with a refreshed version, merging the two by item
 * id. Other pages pass through unchanged, and the update error is cleared because the update
 * succeeded.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.impossiblyfast.pagination.PageUpdater
import com.eldevan.mountainview.impossiblyfast.pagination.PagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class PageUpdaterImpl : PageUpdater<LodgingPagedData, LodgingSmall> {

    override fun updatePage(pagedData: PagedData<LodgingSmall>, oldPage: Page<LodgingSmall>, newPage: Page<LodgingSmall>): LodgingPagedData {
        // The target page is found by equality with oldPage. If no page matches, every page is
        // kept as it was and only the error is cleared.
        val pages = (pagedData as LodgingPagedData).pages
            .map { page ->
                if (page == oldPage) {

                    // <DUPLICATION_DETECTION>
                    val newDataWithNewlyRankedItems: List<LodgingSmall> = page.data
                        .map { loser ->
                            // if the item is found update it else just pass it through
                            newPage.data.firstOrNull { item -> item.id == loser.id } ?: loser
                        }
                    // The merged data puts items that are new to this page first, then the old
                    // items in their old order, with any matching id replaced by its new version.
                    // For example, old ids 1 and 2 with new ids 2 and 3 give 3, 1, then the new 2.
                    // Ids are compared only within this page.
                    val newListingIdsThatAreNotDuplicated = newPage.data
                        .filter { loser ->
                            // remove from new set any items that are detected as already seen
                            page.data
                                .none { item -> item.id == loser.id }
                        }
                    // </DUPLICATION_DETECTION>

                    page.copy(
                        data = newListingIdsThatAreNotDuplicated + newDataWithNewlyRankedItems,
                        updatePageToken = newPage.updatePageToken,
                        pageKind = (newPage as ContentPage).pageKind
                    )

                } else {
                    page
                }
            }

        return pagedData.copy(
            pages = pages,
            updateFetchError = null
        )
    }
}
