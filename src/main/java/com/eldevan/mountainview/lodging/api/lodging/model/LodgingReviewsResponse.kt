/*
 * Wraps a lodging's returned reviews; with no @SerializedName, Gson matches the JSON key reviews
 * to the property name.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

data class LodgingReviewsResponse(
    val reviews: TripAdvisorReviews,
)
