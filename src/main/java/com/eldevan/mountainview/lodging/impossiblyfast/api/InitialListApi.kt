package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import io.reactivex.Maybe

/**
 * Fetches the first page of a lodging list. Count and selections are optional, and the Maybe may
 * complete without a page.
 */
interface InitialListApi {
    fun findInitialPage(
        lodgingSelection: String,
        travelDates: TravelDates,
        count: LodgingGuestCount?,
        selections: LodgingRefinementSelections?
    ): Maybe<ContentPage>
}
