/*
 * Declares a review lookup by lodging id that yields TripAdvisorData or may complete empty.
 */
package com.eldevan.mountainview.lodging.list.api

import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import io.reactivex.Maybe

interface LodgingReviewsApi {
    fun findLodgingReviews(lodgingId: String): Maybe<TripAdvisorData>
}
