/*
 * Draws one home listing tile from a HomesListTileDataItem: a photo gallery with optional pills
 * over it, the home's name, then a row with guest, highlight and rating details on the left and
 * prices on the right. Every value it shows and every callback it fires comes from the item, and
 * the function keeps no state of its own. Taps call onItemClicked, the first time the tile becomes
 * visible calls onItemViewed, and swipes and failed image loads in the gallery are passed to the
 * item's handlers. When the item is unavailable, a single label takes the place of the whole price
 * column.
 */
package com.eldevan.mountainview.homes.ui.core.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.AsyncImagePainter

import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.colors.LIGHT_BLACK
import com.eldevan.compose.colors.YELLOW_40
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.gallery.ImageGallery
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.PreferredHostPill
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.SavingsPillView
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem

@Composable
fun HomesListTile(
    item: HomesListTileDataItem,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clipping before clickable keeps the press ripple inside the
    // rounded corners, and padding after clickable keeps the padded margin inside the touch
    // target. onItemViewed is optional, so a null handler makes the visibility hook do nothing.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(SMALL_MARGIN))
            .clickable(onClick = { item.onItemClicked() })
            .padding(TINY_MARGIN)
            .onViewVisibleOnce(action = { item.onItemViewed?.invoke() })
    ) {
        val savingsPill = item.savingsPill
        ConstraintLayout {
            // All three references are created every time, but savings and preferredHost are only
            // bound when their pills are drawn.
            val (gallery, savings, preferredHost) = createRefs()
            // The gallery is linked to all four parent edges, so it sets the size of the
            // ConstraintLayout and serves as the anchor for both pills.
            TileGallery(
                item,
                modifier = Modifier.constrainAs(gallery) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            )
            // When savingsPill is null, no savings pill is drawn and its reference stays unused.
            savingsPill?.let { pill ->
                SavingsPillView(pill,
                    modifier = Modifier
                        .padding(start = TINY_MARGIN)
                        .constrainAs(savings) {
                            // Linking both the top and the bottom to the gallery's bottom edge
                            // centres the pill on that edge, so half of it overlaps the image and
                            // half sits below it.
                            top.linkTo(gallery.bottom)
                            start.linkTo(gallery.start)
                            bottom.linkTo(gallery.bottom)
                        })
            }

            if (item.isPreferredHost) {
                // This branch only runs when isPreferredHost is true, so passing the constant true
                // matches the item's state.
                PreferredHostPill(
                    isPreferred = true,
                    modifier = Modifier
                        .padding(start = TINY_MARGIN, top = TINY_MARGIN)
                        .constrainAs(preferredHost) {
                            // Only top and start are constrained, which pins the pill to the
                            // gallery's top-left corner, shifted inward by the padding.
                            top.linkTo(gallery.top)
                            start.linkTo(gallery.start)
                        }
                )
            }
        }


        TextStateView(
            modifier = Modifier.padding(top = TINY_MARGIN),
            textState = item.name,
            textStyle = TextStyles.subheading2Bold,
            textColor = LIGHT_BLACK,
        )
        // SpaceBetween pushes the details column to the start and the price column to the end, and
        // Top alignment lines up their first lines.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                TextStateView(
                    modifier = Modifier.padding(top = SMALL_MARGIN),
                    textState = item.maxGuestsLabel,
                    textStyle = TextStyles.body1,
                    textColor = GRAY_100,
                )
                // A null highlights list draws nothing, and each entry adds one caption line in
                // list order.
                item.highlights?.forEach { textState ->
                    TextStateView(
                        modifier = Modifier.padding(top = MINI_MARGIN),
                        textState = textState,
                        textStyle = TextStyles.caption2,
                        textColor = GRAY_100,
                    )
                }
                // The rating value is turned into a Float for RatingBar, and the block is skipped
                // when there is no rating.
                item.rating?.let {
                    RatingBar(
                        it.value.toFloat(),
                        it.label,
                        YELLOW_40,
                        Modifier.padding(top = MINI_MARGIN)
                    )
                }
            }
            if (item.isAvailable) {
                Column(
                    modifier = Modifier.padding(top = MINI_MARGIN),
                    horizontalAlignment = Alignment.End
                ) {
                    // TextState.gone counts as no strike-through. takeIf turns gone into null, so
                    // the elvis branch draws only the current price. Any other value is returned
                    // unchanged by also, so the elvis branch is skipped. For example, a
                    // strike-through of "$120" with a price of "$100" gives a struck grey "$120"
                    // followed by a headline "$100" on one bottom-aligned row.
                    item.strikeThroughPricePerNight
                        .takeIf { it != TextState.gone }
                        ?.also {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom,
                            ) {
                                TextStateView(
                                    textState = it,
                                    textStyle = TextStyles.body1,
                                    textColor = GRAY_70,
                                    textDecoration = TextDecoration.LineThrough
                                )
                                TextStateView(
                                    modifier = Modifier.padding(start = MINI_MARGIN),
                                    textState = item.pricePerNight,
                                    textStyle = TextStyles.headline,
                                    textColor = LIGHT_BLACK,
                                )
                            }
                        }
                        ?: TextStateView(
                            textState = item.pricePerNight,
                            textStyle = TextStyles.headline,
                            textColor = LIGHT_BLACK
                        )
                    // Works the same way for the total. The padded row and the padded fallback
                    // give the same top spacing whichever branch runs.
                    item.strikeThroughTotalPrice
                        .takeIf { it != TextState.gone }
                        ?.also {
                            Row(
                                modifier = Modifier.padding(top = MICRO_MARGIN),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom,
                            ) {
                                TextStateView(
                                    textState = it,
                                    textStyle = TextStyles.caption1,
                                    textColor = GRAY_70,
                                    textDecoration = TextDecoration.LineThrough
                                )
                                TextStateView(
                                    modifier = Modifier.padding(start = MINI_MARGIN),
                                    textState = item.totalPrice,
                                    textStyle = TextStyles.caption1,
                                    textColor = GRAY_100
                                )
                            }
                        }
                        ?: TextStateView(
                            modifier = Modifier.padding(top = MICRO_MARGIN),
                            textState = item.totalPrice,
                            textStyle = TextStyles.caption1,
                            textColor = GRAY_100
                        )
                    // When the home is available, the taxes-and-fees note always appears under the
                    // prices.
                    Text(
                        modifier = Modifier.padding(top = MINI_MARGIN),
                        text = stringResource(R.string.item_homes_search_tile_taxes_and_fee_label),
                        style = TextStyles.caption1,
                    )
                }
            } else {
                // When the home is not available, this label replaces the whole price column, and
                // no price or total is shown.
                Text(
                    modifier = Modifier.padding(top = NARROW_MARGIN),
                    text = stringResource(R.string.item_homes_search_tile_unavailable),
                    style = TextStyles.headline,
                    color = GRAY_100
                )
            }
        }
    }
}

/**
 * Wraps ImageGallery at full width and a fixed 165dp height, and connects its callbacks to the
 * item.
 */
@Composable
private fun TileGallery(item: HomesListTileDataItem, modifier: Modifier = Modifier) {
    // The same placeholder drawable is used while an image loads and when it has no usable source.
    ImageGallery(
        images = item.imageUrls,
        onImageSwiped = { item.onImageSwiped?.invoke(it) },
        onImageLoaded = { index, state ->
            if (state is AsyncImagePainter.State.Error) {
                // Only Error states are reported. The failing URL is looked up by the callback's
                // index in imageUrls, so that index must follow the order of the list passed in as
                // images.
                item.onImageLoadFailed(item.imageUrls[index], state.result.throwable)
            }
        },
        placeholderRes = R.drawable.image_gallery_placeholder,
        fallbackRes = R.drawable.image_gallery_placeholder,
        pagerSwipeThreshold = 300,
        modifier = modifier
            .fillMaxWidth()
            .height(165.dp)
    )
}
