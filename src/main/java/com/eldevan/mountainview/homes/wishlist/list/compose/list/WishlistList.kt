/*
 * Shows a scrolling column of wishlist rows with a full-width create button laid over the bottom
 * of the same box. Each entry is keyed by its id and grouped by its runtime class. Only Wishlist
 * entries draw a row; entries of any other kind take a slot but show nothing.
 */
package com.eldevan.mountainview.homes.wishlist.list.compose.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.homes.wishlist.list.compose.item.WishlistItem
import com.eldevan.mountainview.homes.wishlist.list.model.WishlistItem

@Composable
fun WishlistList(
    wishlists: List<WishlistItem>,
    onCreateWishlistClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        LazyColumn {
            // Keys let rows keep their state when the list changes order, so ids must be unique,
            // because LazyColumn throws on duplicate keys. Grouping by class means a row is only
            // reused for an item of the same kind.
            itemsIndexed(
                items = wishlists,
                key = { _, item -> item.id },
                contentType = { _, item -> item::class.java },
            ) { index, item ->
                when (item) {
                    is WishlistItem.Wishlist -> {
                        val itemModifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = WIDE_MARGIN,
                                top = NARROW_MARGIN,
                                end = WIDE_MARGIN,
                                // The last item gets extra room so it is not hidden behind the create button
                                bottom = if (index == wishlists.size - 1) {
                                    // With five items, only index 4 gets this margin and indices 0
                                    // to 3 get NARROW_MARGIN. If the last entry is not a Wishlist,
                                    // no row gets the extra margin.
                                    dimensionResource(R.dimen.default_xx_wide_margin)
                                } else {
                                    NARROW_MARGIN
                                },
                            )
                        WishlistItem(
                            item = item,
                            modifier = itemModifier,
                        )
                    }
                    else -> Unit
                }
            }
        }
        // It is drawn after the LazyColumn inside the Box, so it sits on top of the list instead
        // of taking its own space.
        CreateWishlistButton(
            onClick = onCreateWishlistClicked,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = MEDIUM_MARGIN,
                    end = MEDIUM_MARGIN,
                    bottom = WIDE_MARGIN,
                )
                .fillMaxWidth(),
        )
    }
}
