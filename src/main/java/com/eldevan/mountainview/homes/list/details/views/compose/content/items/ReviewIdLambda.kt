/*
 * Returns the id of the review at a given position in item.reviews.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem

/**
 * Passed via @see [ReviewsCarousel]
 */
internal class ReviewIdLambda(private val item: DetailsListItem.HomeReviews): Function1<Int, Any> {
    /**
     * Assumes every element is a HomeReview, because any other type makes the cast throw.
     */
    override fun invoke(index: Int): Any
        = (item.reviews[index] as DetailsListItem.HomeReviews.HomeReview).id
}
