/*
 * Forwards a review's visibility event to that review's onReviewVisible handler.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem

/**
 * Passed via @see [ReviewsCarousel]
 */
internal class ReviewVisibleLambda(private val reviewItem: DetailsListItem.HomeReviews.HomeReview): () -> Unit {
    override fun invoke() = reviewItem.onReviewVisible()
}
