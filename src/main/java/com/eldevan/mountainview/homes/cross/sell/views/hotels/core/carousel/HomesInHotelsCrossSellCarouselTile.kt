/*
 * Draws one hotel cross-sell tile as a rounded white card with the hotel image on the left and the
 * hotel details on the right. Every value and callback comes from the HotelsListCrossSellTile
 * passed in. The tile calls its click, view and wishlist callbacks from the matching UI events.
 * The price area changes with availability. Each of the two price rows shows a struck-through old
 * price only when that TextState is not Gone.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.cross.sell.views.hotels.core.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.colors.YELLOW_40
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsListCrossSellTile
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.SavingsPillView
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.mountainview.homes.ui.core.compose.wishlist.WishlistButton
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

/**
 * Shared style for the struck-through previous total price. The colour is left Unspecified so the
 * style brings no colour of its own. The line height equals the 11sp font size, which keeps this
 * small line tight next to the caption-sized total.
 */
val oldPriceTextStyle = TextStyle(
    color = Color.Unspecified,
    fontSize = 11.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = PROXIMANOVA_FONT_FAMILY,
    letterSpacing = 0.sp,
    textDecoration = TextDecoration.LineThrough,
    lineHeight = 11.sp,
)

/**
 * Builds the whole tile from a single item, with no state of its own beyond the remembered
 * interaction source.
 */
@Composable
fun CrossSellCarouselTile(
    item: HotelsListCrossSellTile,
    modifier: Modifier = Modifier,
) {
    // The interaction source is remembered so it survives recomposition, and it is handed to
    // clickable so the ripple tracks presses on this tile.
    val interactionSource = remember { MutableInteractionSource() }
    // The modifier order matters here. Clip comes before background so both the white fill and the
    // ripple take the rounded shape. Padding comes after clickable, so the padded edge still
    // counts as part of the tap target. The last modifier reports the tile to item.onItemViewed
    // when it becomes visible.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(TINY_MARGIN))
            .background(Color.White)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                onClick = { item.onItemClicked() },
            )
            .padding(TINY_MARGIN)
            .onViewVisibleOnce { item.onItemViewed() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Box stacks the wishlist button over the top-start corner of the image.
        Box(contentAlignment = Alignment.TopStart) {
            // The image loads the first image URL, or an empty string when the list is empty. The
            // same placeholder drawable fills in while loading and on error. The image has a fixed
            // width of 94dp and takes the row's height, cropped to fill.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.images.firstOrNull()?.url ?: "")
                    .placeholder(R.drawable.image_gallery_placeholder)
                    .error(R.drawable.image_gallery_placeholder)
                    .crossfade(300)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(94.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(TINY_MARGIN)),
                contentScale = ContentScale.Crop,
            )

            // Only the Visible wishlist state draws a button, and it uses that state's wishlistId.
            // Every other state draws nothing over the image.
            when (val state = item.wishlistState) {
                is HomesWishlistState.Visible -> {
                    // The toggle callback is passed straight through, so this tile does not track
                    // whether the hotel is wishlisted.
                    WishlistButton(
                        wishlistId = state.wishlistId,
                        onClicked = item.onWishlistStateToggled,
                        modifier = Modifier.padding(start = MINI_MARGIN, top = MINI_MARGIN)
                    )
                }

                else -> Unit
            }
        }

        // With a weight of 1 and fill set to true, the text column takes all the width the 94dp
        // image leaves in the row.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(start = SMALL_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Hotel info
            TextStateView(
                textState = item.name,
                textStyle = TextStyles.subheading2Bold,
                modifier = Modifier.padding(top = MICRO_MARGIN),
                color = GRAY_80,
                maxLines = 1,
            )
            // The description is cut to one line, like the name above it, so long text cannot push
            // the price block down.
            TextStateView(
                textState = item.description,
                textStyle = TextStyles.caption1,
                color = GRAY_80,
                maxLines = 1,
            )

            // A null rating skips the bar entirely. When present, the rating value is converted to
            // Float for RatingBar.
            item.rating?.let {
                RatingBar(
                    rating = it.value.toFloat(),
                    label = it.label,
                    tint = YELLOW_40,
                )
            }

            // This weighted spacer soaks up any spare column height, which pushes the savings pill
            // and prices to the bottom of the tile.
            Spacer(Modifier.weight(1f, true))

            // Savings pill
            item.savingsPill?.let {
                // The pill is aligned to the end edge, like every price line below it.
                SavingsPillView(it, modifier = Modifier.align(Alignment.End))
            }

            // Price
            if (item.isAvailable) {
                // When there is an old per-night price, the old and current prices sit side by
                // side at the end edge, with a gap above. When there is none, only the current
                // price is drawn.
                if (item.strikeThroughPricePerNight != TextState.Gone) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = MINI_MARGIN),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Previous price
                        TextStateView(
                            textState = item.strikeThroughPricePerNight,
                            textStyle = TextStyles.body1,
                            color = CORAL_50,
                            textDecoration = TextDecoration.LineThrough
                        )

                        // Current price
                        TextStateView(
                            textState = item.pricePerNight,
                            textStyle = TextStyles.headline,
                            modifier = Modifier.padding(start = MINI_MARGIN),
                            color = GRAY_90
                        )
                    }
                } else {
                    // Unlike the row above, this single current price has no top padding.
                    TextStateView(
                        textState = item.pricePerNight,
                        textStyle = TextStyles.headline,
                        modifier = Modifier.align(Alignment.End),
                        color = GRAY_90
                    )
                }

                // The total price uses the same Gone check as the per-night price. Here the old
                // value uses the smaller oldPriceTextStyle and the current total uses caption
                // size.
                if (item.strikeThroughTotalPrice != TextState.Gone) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = MINI_MARGIN),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Previous total price
                        TextStateView(
                            textState = item.strikeThroughTotalPrice,
                            textStyle = oldPriceTextStyle,
                            color = CORAL_50,
                            textDecoration = TextDecoration.LineThrough,
                        )

                        // Current total price
                        TextStateView(
                            textState = item.totalPrice,
                            textStyle = TextStyles.caption1,
                            modifier = Modifier.padding(start = MINI_MARGIN),
                            color = GRAY_80
                        )
                    }
                } else {
                    // Without an old total, the current total still gets the top gap, so the
                    // spacing under the per-night price stays the same.
                    TextStateView(
                        textState = item.totalPrice,
                        textStyle = TextStyles.caption1,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = MINI_MARGIN),
                        color = GRAY_80
                    )
                }

                // The taxes-and-fees label appears only in the available branch, directly under
                // the totals.
                Text(
                    stringResource(R.string.item_homes_search_tile_taxes_and_fee_label),
                    modifier = Modifier.align(Alignment.End),
                    style = TextStyles.caption1,
                )
            } else {
                // An unavailable item replaces the whole price block with one headline label. The
                // pill and rating are still drawn above it.
                Text(
                    stringResource(R.string.item_homes_search_tile_unavailable),
                    modifier = Modifier
                        .padding(top = MINI_MARGIN)
                        .align(Alignment.End),
                    style = TextStyles.headline,
                    color = GRAY_80,
                )
            }
        }
    }
}
