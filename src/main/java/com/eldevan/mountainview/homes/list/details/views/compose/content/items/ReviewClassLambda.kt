/*
 * Returns the runtime class of the review at a given position.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem

/**
 * Passed via @see [ReviewsCarousel]
 */
internal class ReviewClassLambda(private val item: DetailsListItem.HomeReviews) : Function1<Int, Class<out Any>?> {
    /**
     * index must lie within item.reviews, and the result is never null.
     */
    override fun invoke(index: Int): Class<out Any> = item.reviews[index]::class.java
}
