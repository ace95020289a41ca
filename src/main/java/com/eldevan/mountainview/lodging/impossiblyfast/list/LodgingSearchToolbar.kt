/*
 * Holds what a lodging search toolbar displays: location and date text with their click callbacks,
 * plus an optional guest count, filter button and favorites button.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount

data class LodgingSearchToolbar(
    @JvmField val location: TextState.Value,
    @JvmField val locationClicked: () -> Unit,
    @JvmField val guest: LodgingGuestCount?,
    @JvmField val dates: TextState.Value,
    @JvmField val dateClicked: () -> Unit,
    @JvmField val filterButton: RefinementButton?,
    @JvmField val favoritesButton: FavoritesItem?,
)
