/*
 * Draws one hotel cross-sell tile for a map view as a horizontal card, with a fixed-size photo on
 * the left and a column of text and prices on the right. Every value and callback comes from the
 * HotelsListCrossSellTile passed in. Clicks, the first time the tile is seen and wishlist toggles
 * are all sent back through its lambdas. The only local state is a remembered interaction source
 * for the ripple. The price area has three layouts, picked from isAvailable and whether the
 * strike-through price is Gone.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.colors.YELLOW_40
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.style.TextStyles.body1
import com.eldevan.compose.style.TextStyles.caption1
import com.eldevan.compose.style.TextStyles.headline
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsListCrossSellTile
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.SavingsPillView
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.mountainview.homes.ui.core.compose.wishlist.WishlistButton
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

@Composable
fun CrossSellMapTile(item: HotelsListCrossSellTile, modifier: Modifier = Modifier) {
    // Remembered so the same interaction source survives recomposition and an in-progress press
    // ripple is not lost when the tile redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: clip comes before background and clickable, so the white fill
    // and the ripple both stay inside the rounded corners, and padding comes after clickable, so
    // the padded edge is still part of the touch target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(TINY_MARGIN))
            .background(Color.White, RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                onClick = item.onItemClicked
            )
            .padding(all = TINY_MARGIN)
            .onViewVisibleOnce(item.onItemViewed),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Box stacks its children in order, so anything declared after the image is drawn over
        // it from the top-start corner.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The image has a fixed 90 by 136 dp size and uses Crop, so any aspect ratio fills the
            // box. Only the first image is used, with an empty-string fallback when the list is
            // empty. Placeholder and error share one drawable, so a loading tile and a failed tile
            // look the same.
            AsyncImage(
                modifier = Modifier
                    .width(90.dp)
                    .height(136.dp)
                    .clip(RoundedCornerShape(TINY_MARGIN)),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.images.firstOrNull()?.url ?: "")
                    .placeholder(R.drawable.image_gallery_placeholder)
                    .error(R.drawable.image_gallery_placeholder)
                    .crossfade(300)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // Copied into a local val so the is-check below smart-casts and wishlistId can be read
            // from the Visible state.
            val wishlistState = item.wishlistState
            if (wishlistState is HomesWishlistState.Visible) {
                // Inset by MINI_MARGIN from the image's corner; for any state other than Visible,
                // no button is drawn at all.
                WishlistButton(
                    modifier = Modifier.padding(start = MINI_MARGIN, top = MINI_MARGIN),
                    wishlistId = wishlistState.wishlistId,
                    onActionToggled = item.onWishlistStateToggled
                )
            }
        }
        // weight with fill set to true makes the column take all the width left after the image,
        // so End-aligned prices land at the tile's right edge even when the text is short.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(start = SMALL_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When there is no pill, the name becomes the first line of the column.
            if (item.savingsPill != null) {
                SavingsPillView(
                    modifier = Modifier.padding(top = MICRO_MARGIN),
                    model = item.savingsPill
                )
            }
            TextStateView(
                modifier = Modifier.padding(top = MICRO_MARGIN),
                state = item.name,
                defaultStyle = TextStyles.subheading2Bold,
                color = GRAY_80,
                maxLines = 1,
            )
            // When rating is null this row has no children, so the description follows the name
            // directly.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (item.rating != null) {
                    RatingBar(
                        value = item.rating.value.toFloat(),
                        label = item.rating.label,
                        ratingColor = YELLOW_40
                    )
                    // A separator drawn after the stars with MICRO_MARGIN on both sides; it only
                    // appears together with a rating.
                    TextStateView(
                        modifier = Modifier.padding(horizontal = MICRO_MARGIN),
                        state = getTextValue(R.string.item_homes_cross_sell_map_rating_divider),
                        color = GRAY_40,
                        defaultStyle = caption1,
                    )
                }
            }
            TextStateView(
                state = item.description,
                defaultStyle = caption1,
                color = GRAY_80,
                maxLines = 1
            )
            // The weighted spacer takes the vertical space the text leaves unused, pushing the
            // price block toward the bottom of the column.
            Spacer(modifier = Modifier.weight(1f, true))
            // Example: an unavailable hotel shows only the unavailable label. An available one
            // with a strike-through price shows old and new prices on one row. An available one
            // whose strike-through is Gone shows just the current price.
            if (item.isAvailable) {
                // Comparing against TextState.Gone decides layout, not just visibility, because
                // the struck-through price needs its own row beside the current price.
                if (item.strikeThroughPricePerNight != TextState.Gone) {
                    Row(
                        modifier = Modifier.align(Alignment.End).padding(top = MINI_MARGIN),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        TextStateView(
                            state = item.strikeThroughPricePerNight,
                            defaultStyle = body1,
                            color = GRAY_60,
                            textDecoration = TextDecoration.LineThrough
                        )
                        TextStateView(
                            modifier = Modifier.padding(start = MINI_MARGIN),
                            state = item.pricePerNight,
                            defaultStyle = headline,
                            color = GRAY_90
                        )
                    }
                } else {
                    TextStateView(
                        modifier = Modifier.align(Alignment.End),
                        state = item.pricePerNight,
                        defaultStyle = headline,
                        color = GRAY_90
                    )
                }
                // Total price and the taxes label appear in both available layouts, right-aligned
                // under the nightly price.
                TextStateView(
                    modifier = Modifier.align(Alignment.End).padding(top = MINI_MARGIN),
                    state = item.totalPrice,
                    defaultStyle = caption1,
                    color = GRAY_80
                )
                Text(
                    modifier = Modifier.align(Alignment.End),
                    text = stringResource(R.string.item_homes_search_tile_taxes_and_fee_label),
                    style = caption1
                )
            } else {
                // Shown in the larger headline style in place of the whole price block.
                Text(
                    modifier = Modifier.padding(top = MINI_MARGIN).align(Alignment.End),
                    text = stringResource(R.string.item_homes_search_tile_unavailable),
                    color = GRAY_80,
                    style = headline
                )
            }
        }
    }
}
