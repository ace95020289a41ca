/*
 * Shows a wishlist as a vertical scrolling list, with an optional map button floating over its
 * bottom edge. Each WishlistItem subtype picks its own row: tiles, tile placeholders and section
 * headers each draw differently, and any other subtype takes up no space. Whether the button
 * appears depends only on whether the nullable click handler is set, so callers hide it by passing
 * null.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.animation.SlideFromBottomAnimatedVisibility
import com.eldevan.mountainview.homes.ui.core.compose.item.list.HomesListTile
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.item.list.HomesListTilePlaceholder
import com.eldevan.mountainview.homes.wishlist.details.views.R
import com.eldevan.mountainview.homes.wishlist.details.views.model.WishlistItem

@Composable
fun WishlistDetails(
    items: List<WishlistItem>,
    onMapScreenOpenClicked: (() -> Unit)?,
    modifier: Modifier = Modifier
) {

    // The list is drawn first and the button second, so the button sits on top of the list rows
    // while align(BottomCenter) pins it to the bottom of the Box.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        LazyColumn {
            // Keys must be unique ids, since LazyColumn rejects duplicate keys. Keys also keep row
            // state tied to the right entry when the list changes. Using the subtype's class as
            // contentType means rows are only reused between items of the same kind.
            items(items = items,
                  key = { it.id },
                  contentType = { it::class.java }) { item ->
                when (item) {
                    is WishlistItem.Tile -> {
                        // Headers get a wide top margin so each section stands apart from the
                        // tiles above it.
                        HomesListTile(
                            item = item.data,
                            modifier = Modifier.padding(NARROW_MARGIN)
                        )
                    }
                    is WishlistItem.TilePlaceholder -> HomesListTilePlaceholder(modifier = Modifier.padding(NARROW_MARGIN))
                    is WishlistItem.Header -> HeaderItem(
                        item = item, modifier = Modifier.padding(
                            start = MEDIUM_MARGIN,
                            end = MEDIUM_MARGIN,
                            top = WIDE_MARGIN,
                            bottom = TINY_MARGIN
                        )
                    )
                    else -> {}
                }
            }
        }
        // The map button is only shown when a handler is provided
        SlideFromBottomAnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = onMapScreenOpenClicked != null
        ) {

            // The safe call means a click does nothing if the button is still on screen after the
            // handler has become null. A 90 percent corner rounds the short side fully, which
            // gives a pill-shaped button.
            Button(
                onClick = { onMapScreenOpenClicked?.invoke() },
                modifier = Modifier.padding(bottom = NARROW_MARGIN),
                shape = RoundedCornerShape(90),
                contentPadding = PaddingValues(NARROW_MARGIN)
            ) {
                // The icon has a null content description because the text label next to it
                // already names the action.
                Icon(painterResource(id = R.drawable.ic_system_map_outline), null,
                    Modifier.size(SMALL_ICON_SIZE), Color.White)
                Text(stringResource(id = R.string.homes_wishlist_details_map_view_button),
                    Modifier.padding(start = TINY_MARGIN), Color.White, style = TextStyles.body2Bold)
            }
        }
    }
}
