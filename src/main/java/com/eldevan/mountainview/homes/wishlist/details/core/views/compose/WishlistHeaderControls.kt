/*
 * Draws a wishlist's header as a horizontally scrolling row of three pills: guests, dates, then
 * settings. Every icon, label and click handler comes from the WishlistHeaderControlsData passed
 * in, so the function keeps no state.
 */
package com.eldevan.mountainview.homes.wishlist.details.core.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.PillView
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData

@Composable
fun WishlistHeaderControls(
    controls: WishlistHeaderControlsData,
    modifier: Modifier
) {
    // The item blocks appear on screen in the order they are declared here.
    LazyRow(
        modifier = modifier,
    ) {
        item {
            PillView(
                controls.guestsIcon,
                controls.guestsLabel,
                Modifier.padding(start = NARROW_MARGIN, end = TINY_MARGIN),
                onClick = controls.onGuestsClicked
            )
        }
        item {
            // The dates pill shows only its label because its icon is set to Gone.
            PillView(
                DrawableState.Gone,
                controls.datesLabel,
                Modifier.padding(end = TINY_MARGIN),
                onClick = controls.onDatesClicked
            )
        }
        item {
            // The settings pill shows only an icon, and its NARROW_MARGIN end padding matches the
            // first pill's start padding.
            PillView(
                controls.settingsIcon,
                TextState.Gone,
                Modifier.padding(end = NARROW_MARGIN),
                onClick = controls.onSettingsClicked
            )
        }
    }
}
