/*
 * Lays out the search header as one top-aligned horizontal row of pills: an optional wishlists
 * pill, an optional filters pill, guests and dates pills that always show, and an optional sort
 * pill. Each optional pill appears only when its SearchHeader value is non-null, and the edge
 * margins depend on which pills are present.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.search.list.views.model.SearchHeader
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.PillView

@Composable
fun SearchHeaderControls(searchHeader: SearchHeader, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The wishlists pill is icon-only and appears only when a click handler is set; it takes
        // the row's leading NARROW_MARGIN.
        if (searchHeader.onWishlistsClicked != null) {
            PillView(
                icon = searchHeader.wishlistIcon,
                text = TextState.Gone,
                onClick = searchHeader.onWishlistsClicked,
                modifier = Modifier.padding(start = NARROW_MARGIN, end = TINY_MARGIN)
            )
        }

        if (searchHeader.filters != null) {
            // The dot on the filter icon marks a non-default filter; the start padding is
            // NARROW_MARGIN only when no wishlists pill comes before it, else 0.dp, so the leading
            // margin is never doubled.
            PillView(
                icon = searchHeader.filters.filterIcon,
                text = TextState.Gone,
                iconWithDot = !searchHeader.filters.isDefaultFilter,
                onClick = searchHeader.filters.openFilters,
                modifier = Modifier.padding(
                    start = if (searchHeader.onWishlistsClicked == null) NARROW_MARGIN else 0.dp,
                    end = TINY_MARGIN
                )
            )
        }

        PillView(
            icon = searchHeader.guestsIcon,
            text = searchHeader.guestsLabel,
            onClick = searchHeader.onGuestsClicked,
            modifier = Modifier.padding(end = TINY_MARGIN)
        )

        // The dates pill shows text only, with its icon hidden through DrawableState.Gone.
        PillView(
            icon = DrawableState.Gone,
            text = searchHeader.datesLabel,
            onClick = searchHeader.onDatesClicked,
            modifier = Modifier.padding(end = TINY_MARGIN)
        )

        // The sort pill shares the filters null-check, so it appears exactly when the filters pill
        // does, and it closes the row with NARROW_MARGIN instead of TINY_MARGIN.
        if (searchHeader.filters != null) {
            PillView(
                icon = searchHeader.filters.sortIcon,
                text = TextState.Gone,
                onClick = searchHeader.filters.openSorting,
                modifier = Modifier.padding(end = NARROW_MARGIN)
            )
        }
    }
}
