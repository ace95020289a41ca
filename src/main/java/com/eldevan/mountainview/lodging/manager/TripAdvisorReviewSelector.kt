package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * Takes the overall score from the lodging's TripAdvisor data as a possibly null sort key.
 */
private object TripAdvisorReviewSelector : (Lodging) -> Comparable<*>? {
    override fun invoke(lodging: Lodging): Comparable<*>? = lodging.tripAdvisorData.overallScore
}
