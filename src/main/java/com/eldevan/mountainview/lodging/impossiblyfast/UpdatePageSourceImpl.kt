/*
 * Supplies refreshed pages for lodging lists by sending a page's update token, along with the
 * refinement selections from the current Conditions, to the update API.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.impossiblyfast.pagination.PageUpdatorSource
import com.eldevan.mountainview.lodging.impossiblyfast.api.UpdateListApi
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

import io.reactivex.Maybe

class UpdatePageSourceImpl(@JvmField val api: UpdateListApi) : PageUpdatorSource<LodgingSmall, Conditions> {

    override fun update(page: Page<LodgingSmall>, state: Conditions) : Maybe<ContentPage> {
        with(state as Conditions) {
            // When the page has no update token, the early return inside the argument list yields
            // an error Maybe and the API is never called.
            return api.update(page.updatePageToken ?: return Maybe.error(Exception("UpdatePageSourceImpl should not be called with null nextPagetoken")),
                    refinementSelections)
        }
    }
}
