package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.impossiblyfast.pagination.PageUpdatorSource
import com.eldevan.mountainview.lodging.impossiblyfast.api.UpdateListApi
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage

import io.reactivex.Maybe

class UpdatePageSourceImpl(@JvmField val api: UpdateListApi) : PageUpdatorSource {

    override fun update(page: Page, state: Any) : Maybe<ContentPage> {
        // A state that is not Conditions throws ClassCastException here, not a Maybe error.
        with(state as Conditions) {
            // A null updatePageToken returns Maybe.error without calling the api.
            return api.update(page.updatePageToken ?: return Maybe.error(Exception("UpdatePageSourceImpl should not be called with null nextPagetoken")),
                    refinementSelections)
        }
    }
}
