package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import io.reactivex.Maybe

/**
 * Fetches the first page of a lodging list. Search criteria, selections and tracking entry point
 * are optional, and the Maybe may complete without a page.
 */
interface InitialListApi {
    fun findInitialPage(
        lodgingSelection: String,
        travelDates: TravelDates,
        searchCriteria: LodgingSearchCriteria?,
        selections: LodgingRefinementSelections?,
        trackingEntryPoint: String?
    ): Maybe<ContentPage>
}
