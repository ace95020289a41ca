/*
 * Draws one fixed-width cross-sell tile for a carousel from a
 * HomesInHotelsDetailsCrossSellCarouselTile, whose fields supply both the content and the
 * callbacks. A ConstraintLayout holds the card and an optional discount sticker placed over the
 * card's top-end corner. Inside the card, a column stacks the image with an optional wishlist
 * button over it, then the name, the description, and either a price row or an "unavailable"
 * label. Clicks, first visibility and image load failures are passed back to the tile's callbacks,
 * so the composable holds no state of its own except the remembered interaction source.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model.HomesInHotelsDetailsCrossSellCarouselTile
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.wishlist.WishlistButton
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

/**
 * Used for the description line and for both lines of the discount sticker; its line height equals
 * the font size so these single lines stay compact.
 */
val tinyCaptionStyle = TextStyle(
    fontSize = 10.sp,
    fontFamily = PROXIMANOVA_FONT_FAMILY,
    fontWeight = FontWeight.W800,
    letterSpacing = 0.sp,
    lineHeight = 10.sp,
)

/**
 * Struck-through style for the previous price, which is drawn after the current price in coral.
 */
val oldPriceTextStyle = TextStyle(
    fontSize = 11.sp,
    fontFamily = PROXIMANOVA_FONT_FAMILY,
    fontWeight = FontWeight.W400,
    letterSpacing = 0.sp,
    lineHeight = 11.sp,
    textDecoration = TextDecoration.LineThrough
)

@Composable
fun CrossSellCarouselTile(tile: HomesInHotelsDetailsCrossSellCarouselTile, modifier: Modifier = Modifier) {
    // The width is fixed at 168dp and the height comes from the card, so every tile in the
    // carousel has the same width whatever its text.
    ConstraintLayout(modifier = modifier.width(168.dp)) {
        // card fills the layout, while discount is anchored to the card's corner and may draw
        // outside the layout's bounds.
        val (card, discount) = createRefs()
        // Remembered so the same source survives recomposition; it drives the bounded ripple that
        // the clickable modifier draws inside the clipped rounded shape.
        val interactionSource = remember { MutableInteractionSource() }
        Card(
            modifier = Modifier
                .constrainAs(card) {
                    // Linking all four sides to the parent makes the card set the layout's size;
                    // the sticker's constraints do not add to it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .clip(RoundedCornerShape(NARROW_MARGIN))
                .clickable (
                    interactionSource = interactionSource,
                    indication =rememberRipple(bounded = true),
                    onClick = { tile.onItemClicked() }
                )
                .onViewVisibleOnce {
                    // Impression reporting runs through onViewVisibleOnce, so how often
                    // onItemViewed fires depends on that modifier.
                    tile.onItemViewed()
                },
            shape = RoundedCornerShape(NARROW_MARGIN),
            elevation = 4.dp,
        ) {
            // Children are stacked top to bottom in declaration order: image box, name,
            // description, then the price or unavailable row.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Box overlays its children, so the wishlist button declared after the image is
                // drawn on top of it at the top-start corner.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The same drawable serves as placeholder and error image, so the 88dp slot
                    // always shows something, even when the URL fails to load.
                    val imagePlaceholder = R.drawable.cross_sell_tile_image_placeholder
                    // Crop scaling fills the full width at 88dp height and cuts off overflow
                    // instead of letterboxing.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(tile.image.url)
                            .placeholder(imagePlaceholder)
                            .error(imagePlaceholder)
                            .build(),
                        modifier = Modifier.fillMaxWidth().height(88.dp),
                        contentScale = ContentScale.Crop,
                        onState = { state ->
                            if (state is AsyncImagePainter.State.Error) {
                                // Only the Error state is reported, with the requested URL and the
                                // throwable from the failed result; Loading and Success states are
                                // ignored.
                                tile.onImageFailed(tile.image.url, state.result.throwable)
                            }
                        },
                        contentDescription = null
                    )

                    // The button only appears for the Visible wishlist state, and its wishlistId
                    // comes from that state; any other state leaves the image unobstructed.
                    if (tile.wishlistState is HomesWishlistState.Visible) {
                        WishlistButton(
                            wishlistId = (tile.wishlistState as HomesWishlistState.Visible).wishlistId,
                            modifier = Modifier.padding(start = MINI_MARGIN, top = MINI_MARGIN),
                            onClicked = tile.onWishlistStateToggled
                        )
                    }
                }

                // The name text
                TextStateView(
                    tile.name,
                    style = TextStyles.caption2Bold,
                    modifier = Modifier.padding(start = TINY_MARGIN, top = TINY_MARGIN, end = TINY_MARGIN),
                    color = GRAY_80,
                    maxLines = 1,
                )

                // The description text
                TextStateView(
                    tile.description,
                    style = tinyCaptionStyle,
                    modifier = Modifier.padding(start = TINY_MARGIN, top = TINY_MARGIN, end = TINY_MARGIN),
                    color = GRAY_80,
                    maxLines = 1
                )

                // Available tiles show the current price followed by the struck-through old price,
                // aligned on their text baselines even though the row aligns to the top.
                if (tile.isAvailable) {
                    // Price row
                    Row(
                        modifier = Modifier.padding(all = TINY_MARGIN),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The price text
                        TextStateView(
                            tile.price,
                            style = TextStyles.caption2ExtraBold,
                            modifier = Modifier.alignByBaseline(),
                            color = Color.Black,
                            maxLines = 1,
                        )

                        // The old price text
                        TextStateView(
                            tile.oldPrice,
                            style = oldPriceTextStyle,
                            modifier = Modifier
                                .padding(start = MINI_MARGIN)
                                .alignByBaseline(),
                            color = CORAL_50,
                            maxLines = 1
                        )
                    }
                } else {
                    // Unavailable tiles show a fixed string in place of the whole price row, so
                    // tile.price and tile.oldPrice are not shown.
                    Text(
                        stringResource(R.string.item_homes_search_tile_unavailable),
                        style = TextStyles.caption2ExtraBold,
                        modifier = Modifier.padding(TINY_MARGIN),
                        color = Color.Black,
                    )
                }
            }
        }

        // Discount badge
        if (tile.discount != TextState.Gone) {
            // The sticker background is only loaded when a discount is shown, because a
            // TextState.Gone discount skips this whole block.
            val paint = painterResource(R.drawable.sticker_bg)
            Column(
                modifier = Modifier
                    .constrainAs(discount) {
                        // Top and bottom both link to parent.top, and start and end both link to
                        // parent.end, which centres the padded box on the card's top-end corner.
                        // With padding WIDE on top and end and a 64dp sticker, the box is 64+WIDE
                        // on each side, so the sticker's centre lands WIDE/2 left of and WIDE/2
                        // below the corner.
                        top.linkTo(parent.top)
                        start.linkTo(parent.end)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.top)
                    }
                    .padding(
                        start = 0.dp,
                        top = WIDE_MARGIN,
                        end = WIDE_MARGIN,
                        bottom = 0.dp
                    )
                    .size(64.dp)
                    .paint(paint, contentScale = ContentScale.FillBounds),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The discount value and the fixed caption are centred as two white lines on the
                // sticker, both using the compact tinyCaptionStyle and limited to one line each.
                TextStateView(
                    tile.discount,
                    style = tinyCaptionStyle,
                    maxLines = 1,
                    color = Color.White
                )

                Text(
                    stringResource(R.string.homes_cross_sell_discount_caption),
                    style = tinyCaptionStyle,
                    maxLines = 1,
                    color = Color.White
                )
            }
        }
    }
}
