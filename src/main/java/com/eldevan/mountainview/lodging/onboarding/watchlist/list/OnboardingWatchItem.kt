/*
 * Defines the two kinds of watch-list rows: a lodging with rating, neighborhood, optional image
 * and discount, or an empty-section placeholder.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.list

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel

sealed class OnboardingWatchItem {

    /**
     * As a data class, equality includes onClick, and lambdas compare by identity, so rebuilt
     * items with new lambda instances are unequal.
     */
    data class LodgingWatchItem(
        val starRating: StarRating,
        val neighborhood: String,
        val name: String,
        val imageUrl: String?,
        val discountModel: DiscountViewModel,
        val onClick: () -> Unit
    ) : OnboardingWatchItem()

    data class EmptySectionItem(
        val title: TextResource,
        val subtitle: TextResource,
        val onClick: () -> Unit
    ) : OnboardingWatchItem()
}
