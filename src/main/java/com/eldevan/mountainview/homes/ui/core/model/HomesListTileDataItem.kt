/*
 * Holds everything one listing tile needs: display texts, normal and struck-through prices,
 * images, rating, wishlist state, tracking data, and the callbacks it fires on clicks, views,
 * swipes and image failures.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.TextState
import com.eldevan.tracking.event.Trackable

/**
 * The equals method generated for a data class compares the function-typed fields by reference, so
 * copies built with new lambdas never compare equal. The view, swipe and feedback callbacks may be
 * null, while the others are always required.
 */
data class HomesListTileDataItem(
        val id: String,
        val name: TextState,
        val maxGuestsLabel: TextState,
        val highlights: List<TextState>?,
        val prominentPrice: TextState,
        val smallPrice: TextState,
        val taxesAndFeesLabel: TextState,
        val wishlistState: HomesWishlistState,
        val imageUrls: List<String>,
        val trackingProperties: Trackable,
        val rating: RatingPM?,
        val isAvailable: Boolean,
        val strikeThroughProminentPrice: TextState,
        val overPriceLabel: TextState,
        val savingsPill: SavingsPill?,
        val strikeThroughSmallPrice: TextState,
        val onItemClicked: () -> Unit,
        val onImageLoadFailed: (String, Throwable) -> Unit,
        val onItemViewed: (() -> Unit)?,
        val onImageSwiped: ((Int) -> Unit)?,
        val onWishlistStateToggled: () -> Unit,
        val onFeedbackClicked: (() -> Unit)?
)
