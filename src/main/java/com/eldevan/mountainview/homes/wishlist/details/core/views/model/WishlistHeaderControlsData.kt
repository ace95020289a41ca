/*
 * Bundles the wishlist header's dates and guests labels, guests and settings icons, and one click
 * callback per control, so a view can render the header and hand each tap back to whoever built
 * this value.
 */
package com.eldevan.mountainview.homes.wishlist.details.core.views.model

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * Holds control data for header controls in wishlist detail page.
 */
data class WishlistHeaderControlsData(
    val datesLabel: TextState,
    val guestsLabel: TextState,
    val guestsIcon: DrawableState,
    val settingsIcon: DrawableState,
    val onDatesClicked: () -> Unit,
    val onGuestsClicked: () -> Unit,
    val onSettingsClicked: () -> Unit
) {
    /**
     * Keys for the three header controls; "dates" and "guests" match the WishlistUpdateType
     * tracking values.
     */
    companion object {
        const val DATES_ITEM_KEY = "dates"
        const val GUESTS_ITEM_KEY = "guests"
        const val SETTINGS_ITEM_KEY = "settings"
    }
}
