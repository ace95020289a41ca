/*
 * Loads the first results page by unpacking the search conditions, passing their five fields to
 * the initial-list API and returning that Maybe unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.FirstPageSource
import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.impossiblyfast.pagination.ResettableSearchCondition
import com.eldevan.mountainview.lodging.impossiblyfast.api.InitialListApi
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import io.reactivex.Maybe

class FirstPageSourceImpl(private val api: InitialListApi) : FirstPageSource<LodgingSmall, Conditions> {
    override fun loadFirstPage(conditions: ResettableSearchCondition?): Maybe<out Page<LodgingSmall>> {
        // The interface types conditions as ResettableSearchCondition?; anything other than Conditions throws
        // ClassCastException here.
        val conditions = conditions as Conditions
        // The arguments are positional, in the order selection, stay dates, search criteria,
        // refinements and tracking entry point. Any reordering must match the API's parameter
        // list.
        return api.findInitialPage(
            conditions.lodgingSelection,
            conditions.stayDates,
            conditions.lodgingSearchCriteria,
            conditions.refinementSelections,
            conditions.trackingEntryPoint,
        )
    }

}
