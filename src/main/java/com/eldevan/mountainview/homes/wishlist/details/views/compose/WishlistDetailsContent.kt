/*
 * Renders a wishlist details screen in its content state as one top-aligned column: optional
 * header controls first, then either the item list, which gets the map-open callback, or an empty
 * placeholder.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.wishlist.details.core.views.compose.WishlistHeaderControls
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsView

@Composable
fun WishlistDetailsContent(
    state: HomesWishlistDetailsView.State.Content,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row appears only when controls is non-null; when it is null, the body starts
        // at the top.
        state.controls?.let {
            WishlistHeaderControls(
                modifier = Modifier.padding(vertical = TINY_MARGIN),
                controls = it
            )
        }
        if (state.content.isNotEmpty()) {
            // weight(1f) gives the list all the height left under the header.
            WishlistDetails(
                modifier = Modifier.weight(1f),
                items = state.content,
                onMapScreenOpenClicked = state.onMapScreenOpenClicked
            )
        } else {
            // The placeholder takes the same remaining height plus full width, so both branches
            // fill the same area.
            EmptyWishlist(Modifier
                .fillMaxWidth()
                .weight(1f)
            )
        }
    }
}
