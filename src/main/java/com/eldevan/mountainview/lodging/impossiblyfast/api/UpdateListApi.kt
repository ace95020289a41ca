/*
 * Contract for fetching an updated lodging content page from an update token and optional
 * refinement selections.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import io.reactivex.Maybe

interface UpdateListApi {
    fun update(token: String, selections: LodgingRefinementSelections?): Maybe<ContentPage>
}
