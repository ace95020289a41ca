/*
 * Holds the inputs of one lodging search and lets the pagination layer decide whether a new set of
 * inputs differs from the previous one, so that paging starts over.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.impossiblyfast.pagination.ResettableSearchCondition
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class Conditions(
    val lodgingSelection: String,
    val stayDates: TravelDates,
    val lodgingSearchCriteria: LodgingSearchCriteria,
    val refinementSelections: LodgingRefinementSelections?,
    val isLoggedIn: Boolean,
    val trackingEntryPoint: String?
) : ResettableSearchCondition {
    // trackingEntryPoint is deliberately not part of the reset check.
    override fun hasBeenReset(condition: ResettableSearchCondition?): Boolean {
        // A missing previous condition, or one of another ResettableSearchCondition type, always
        // counts as a reset.
        if (condition == null || condition !is Conditions) return true
        // Any one of these five fields differing, judged by its equals, triggers a reset; if all
        // five match, this returns false.
        return this.lodgingSelection != condition.lodgingSelection ||
                this.stayDates != condition.stayDates ||
                this.refinementSelections != condition.refinementSelections ||
                this.isLoggedIn != condition.isLoggedIn ||
                this.lodgingSearchCriteria != condition.lodgingSearchCriteria
    }
}
