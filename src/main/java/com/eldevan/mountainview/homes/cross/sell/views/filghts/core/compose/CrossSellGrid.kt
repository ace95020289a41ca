/*
 * Renders a cross-sell block from a CrossSellGridData: an optional image aligned to the end edge,
 * a title, a subtitle row with a tappable colored link, and the listings as a two-column grid of
 * framed tiles. Each part reports back through callbacks carried on the data: onViewed through
 * onViewVisibleOnce on the outer column, onLinkClicked on the link, and onItemClicked and
 * onItemViewed on each listing tile. Link colors arrive as strings and are parsed during
 * composition. Drawing each tile is left to CrossSellCarouselTile, while this file supplies only
 * each tile's size, frame and event modifiers.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellGridData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * The caller's modifier is applied to the outer Column only; every inner element builds its
 * modifiers from a fresh Modifier.
 */
@Composable
fun CrossSellGrid(grid: CrossSellGridData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.onViewVisibleOnce { grid.onViewed() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When imageUrl is null nothing is drawn here and the title becomes the first child; apply
        // makes the URL the receiver, so data(this) loads that string.
        grid.imageUrl?.apply {
            // The same placeholder drawable is shown while the image loads and if loading fails,
            // so the slot keeps its BIG_ICON_SIZE square either way.
            AsyncImage(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(this)
                    .placeholder(R.drawable.cross_sell_tile_image_placeholder)
                    .error(R.drawable.cross_sell_tile_image_placeholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .size(BIG_ICON_SIZE),
                contentScale = ContentScale.Crop,
            )
        }
        // MINI_MARGIN top padding separates the title from the image, or from the top of the
        // column when there is no image.
        TextStateView(grid.title, TextStyles.heading2Bold, Modifier.padding(top = MINI_MARGIN))
        Row(modifier = Modifier.padding(top = NARROW_MARGIN), verticalAlignment = Alignment.CenterVertically) {
            // The weight takes all width the link row does not need, which pushes the link to the
            // end of the row.
            TextStateView(grid.subtitle, TextStyles.body2Bold, Modifier.weight(1f))
            // parseColor throws IllegalArgumentException for a string it cannot read, so
            // linkTextColor must be a valid color string. The parsed value is kept across
            // recompositions until linkTextColor changes.
            val textColor = remember(grid.linkTextColor) { Color(android.graphics.Color.parseColor(grid.linkTextColor)) }
            // Clipping comes before clickable so the ripple stays within the rounded corners, and
            // the padding comes after it so the padded area is part of the tap target.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(MINI_MARGIN))
                    // Background is only drawn when a link background color is provided
                    .composed {
                        // composed lets remember run inside the modifier chain; a null
                        // linkBackgroundColor returns the chain unchanged, leaving the link
                        // without a fill.
                        grid.linkBackgroundColor?.let { backgroundColor ->
                            val color = remember(backgroundColor) { Color(android.graphics.Color.parseColor(backgroundColor)) }
                            then(Modifier.background(color, RoundedCornerShape(MINI_MARGIN)))
                        } ?: this
                    }
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = rememberRipple(), onClick = grid.onLinkClicked)
                    .padding(horizontal = TINY_MARGIN, vertical = MINI_MARGIN),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text and the forward icon share textColor so the arrow matches the link
                // text.
                TextStateView(grid.linkTitle, TextStyles.caption2Bold, textColor = textColor)
                Icon(painterResource(R.drawable.ic_system_forward), null, modifier = Modifier.size(TINY_ICON_SIZE), tint = textColor)
            }
        }
        // Listings are laid out two per row; an odd last listing is paired with a spacer
        grid.listings.windowed(2, step = 2, partialWindows = true).forEach { rowListings ->
            Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
                // The outer padding sits before clip, background and border, so the white framed
                // card is inset from its weighted cell, and the last padding adds space inside the
                // border. With 5 listings the windows are [0,1], [2,3] and [4], which gives three
                // rows.
                rowListings.getOrNull(0)?.let { listing ->
                    CrossSellCarouselTile(listing, Modifier
                        .weight(1f)
                        .padding(start = 0.dp, top = TINY_MARGIN, end = MINI_MARGIN, bottom = TINY_MARGIN)
                        .clip(RoundedCornerShape(TINY_MARGIN))
                        .background(Color.White, RoundedCornerShape(TINY_MARGIN))
                        .border(STROKE_THICK, GRAY_20, RoundedCornerShape(TINY_MARGIN))
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = rememberRipple(), onClick = listing.onItemClicked)
                        .onViewVisibleOnce { listing.onItemViewed() }
                        .padding(bottom = TINY_MARGIN))
                }
                // The first tile has MINI_MARGIN at its end and the second has it at its start,
                // which leaves a 2 × MINI_MARGIN gap between columns. A weighted Spacer takes the
                // place of a missing second listing, so a lone last tile keeps half the row width.
                rowListings.getOrNull(1)?.let { listing ->
                    CrossSellCarouselTile(listing, Modifier
                        .weight(1f)
                        .padding(start = MINI_MARGIN, top = TINY_MARGIN, end = 0.dp, bottom = TINY_MARGIN)
                        .clip(RoundedCornerShape(TINY_MARGIN))
                        .background(Color.White, RoundedCornerShape(TINY_MARGIN))
                        .border(STROKE_THICK, GRAY_20, RoundedCornerShape(TINY_MARGIN))
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = rememberRipple(), onClick = listing.onItemClicked)
                        .onViewVisibleOnce { listing.onItemViewed() }
                        .padding(bottom = TINY_MARGIN))
                } ?: Spacer(Modifier.weight(1f))
            }
        }
    }
}
