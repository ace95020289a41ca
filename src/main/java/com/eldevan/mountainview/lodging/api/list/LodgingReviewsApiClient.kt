/*
 * Turns a lodging's raw reviews response into TripAdvisorData. Subclasses supply queryReviews, and
 * findLodgingReviews passes its result through the companion's mapResponse. Categories are
 * converted by the ReviewCategory extension in the sibling file.
 */
package com.eldevan.mountainview.lodging.api.list

import com.eldevan.mountainview.lodging.api.lodging.model.LodgingReviewsResponse
import com.eldevan.mountainview.lodging.list.api.LodgingReviewsApi
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorComment
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import io.reactivex.Maybe

abstract class LodgingReviewsApiClient : LodgingReviewsApi {

    override fun findLodgingReviews(lodgingId: String): Maybe<TripAdvisorData> {
        // An empty query completes empty, because map never runs. onErrorReturn sits after map, so
        // an exception thrown inside mapResponse also becomes the fallback, which has null score
        // and categories and a count of 0.
        return queryReviews(lodgingId)
            .map { mapResponse(it) }
            // Any failure yields empty review data instead of an error.
            .onErrorReturn { TripAdvisorData(null, null, 0, emptyList()) }
    }

    abstract fun queryReviews(lodgingId: String): Maybe<LodgingReviewsResponse>

    companion object {
        // Scores are unwrapped through value. Categories are mapped as given, while null comments
        // become an empty list, so the result never carries null comments.
        internal fun mapResponse(availabilityResponse: LodgingReviewsResponse): TripAdvisorData {
            val reviews = availabilityResponse.reviews
            return TripAdvisorData(
                reviews.overallScore.value,
                reviews.categories.map { it.getTripAdvisorCategory() },
                reviews.reviewsCount,
                reviews.comments?.map { comment ->
                    TripAdvisorComment(
                        comment.author,
                        comment.score.value,
                        comment.text,
                        comment.title,
                        comment.created
                    )
                } ?: emptyList()
            )
        }
    }
}
