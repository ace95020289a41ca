/*
 * Describes the search header's texts, icons and click callbacks as plain state for a bound view.
 */
package com.eldevan.mountainview.homes.search.list.views.model

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * The wishlists callback and filters default to null, so callers can build a header without them.
 */
data class SearchHeader(
    val location: TextState,
    val locationIcon: DrawableState,
    val datesLabel: TextState,
    val guestsLabel: TextState,
    val guestsIcon: DrawableState,
    val wishlistIcon: DrawableState,
    val onDatesClicked: () -> Unit,
    val onGuestsClicked: () -> Unit,
    val onLocationClicked: () -> Unit,
    val onCloseIconClicked: () -> Unit,
    val onWishlistsClicked: (() -> Unit)? = null,
    val filters: Filters? = null,
)
