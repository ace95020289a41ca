/*
 * Contract for fetching a fare's segment amenities, which may complete empty.
 */
package com.eldevan.air.vi

import com.eldevan.air.search.models.SegmentAmenity

import io.reactivex.Maybe

interface FareRuleBreakdownManager {
    fun getFareRulesBreakdown(fareId: String, isAllTrip: Boolean): Maybe<List<SegmentAmenity>>
}
