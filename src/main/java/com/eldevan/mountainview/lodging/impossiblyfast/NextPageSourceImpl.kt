/*
 * Fetches the page that follows a given page by passing that page's nextPageToken to
 * FollowUpApi.findNext.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.NextPageFetchSource
import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.lodging.impossiblyfast.api.FollowUpApi
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

import io.reactivex.Maybe

class NextPageSourceImpl(
    val api: FollowUpApi
) : NextPageFetchSource<LodgingSmall> {

    override fun fetchNext(currentPage: Page<LodgingSmall>): Maybe<out Page<LodgingSmall>> {
        val nextPageToken: String? = currentPage.nextPageToken

        return if (nextPageToken != null) {
            api.findNext(nextPageToken)
        } else {
            // A null token is reported through the returned Maybe instead of being thrown, so
            // callers receive it in their onError path.
            Maybe.error(Exception("NextPageSourceImpl should not be called with null nextPagetoken"))
        }
    }
}
