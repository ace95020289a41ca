/*
 * Renders one home as a clickable card from a HomesListTileDataItem. The card shows an image
 * gallery with an optional savings pill and wishlist button laid over it, an optional employee
 * feedback button, and the home's name. Below that, guest, highlight and rating details sit on the
 * left, and either pricing or an unavailable message sits on the right. The card holds no state of
 * its own and passes every interaction back through callbacks on the item. The private TileGallery
 * sends image taps to the same onItemClicked as the card, so tapping a picture and tapping the
 * card behave alike.
 */
package com.eldevan.mountainview.homes.ui.core.compose.item.list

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GRAY_90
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
import com.eldevan.mountainview.homes.ui.core.compose.employee.feedback.EmployeeFeedbackButton
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.SavingsPillView
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.mountainview.homes.ui.core.compose.wishlist.WishlistButton
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

@Composable
fun HomesListTile(
    item: HomesListTileDataItem,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before clickable, so the click ripple stays inside
    // the rounded corners, and padding comes after clickable, so the padded margin still counts as
    // part of the tap target. A null onItemViewed makes the visibility callback do nothing.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(SMALL_MARGIN))
            .clickable(onClick = { item.onItemClicked() })
            .padding(TINY_MARGIN)
            .onViewVisibleOnce(onViewVisible = { item.onItemViewed?.invoke() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // ConstraintLayout is used so the pill and the wishlist button can be placed on top of the
        // gallery rather than stacked below it.
        ConstraintLayout {
            val (gallery, pill, wishlistButton) = createRefs()
            TileGallery(
                item = item,
                modifier = Modifier.constrainAs(gallery) {
                    // Linking the gallery to all four parent edges makes it set the size of the
                    // whole layout, which the two overlays then position against.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            )

            // The pill is drawn only when savingsPill is non-null. Both its top and bottom link to
            // gallery.bottom, which centres it vertically on the gallery's lower edge, so it
            // straddles that edge, and its start is inset by TINY_MARGIN.
            item.savingsPill?.let {
                SavingsPillView(
                    it,
                    Modifier
                        .padding(start = TINY_MARGIN)
                        .constrainAs(pill) {
                            top.linkTo(gallery.bottom)
                            start.linkTo(gallery.start)
                            bottom.linkTo(gallery.bottom)
                        })
            }

            // The property is copied into a local so the `is` check can smart-cast it and
            // wishlistState.wishlistId can be read. Any state other than Visible draws no button.
            val wishlistState = item.wishlistState
            if (wishlistState is HomesWishlistState.Visible)
                WishlistButton(
                    wishlistId = wishlistState.wishlistId,
                    onClicked = item.onWishlistStateToggled,
                    modifier = Modifier
                        .padding(top = MINI_MARGIN, end = MINI_MARGIN)
                        .constrainAs(wishlistButton) {
                            // Anchored to the gallery's top-end corner, with MINI_MARGIN padding
                            // keeping it off the image edge.
                            top.linkTo(gallery.top)
                            end.linkTo(gallery.end)
                        }
                )
        }

        // The feedback button appears only when onFeedbackClicked is set, and that same callback
        // is passed straight through as its onClick.
        item.onFeedbackClicked?.also {
            EmployeeFeedbackButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = NARROW_MARGIN),
                onClick = it,
            )
        }

        TextStateView(
            state = item.name,
            style = TextStyles.subheading2Bold,
            modifier = Modifier
                .padding(top = TINY_MARGIN)
                .testTag("homes_name"),
            color = GRAY_90,
        )

        // SpaceBetween pushes the details column to the start and the pricing column (or the
        // unavailable message) to the end of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // Guests, highlights, rating
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextStateView(
                    state = item.maxGuestsLabel,
                    style = TextStyles.body1,
                    modifier = Modifier.padding(top = SMALL_MARGIN),
                    color = GRAY_80,
                )

                // A null highlights list draws nothing, and each entry becomes its own caption
                // line.
                item.highlights?.forEach {
                    TextStateView(
                        state = it,
                        style = TextStyles.caption2,
                        modifier = Modifier.padding(top = MINI_MARGIN),
                        color = GRAY_80,
                    )
                }

                // The rating is shown only when present. Its value is converted to Float because
                // that is the type RatingBar takes.
                item.rating?.also { ratingPM ->
                    RatingBar(
                        rating = ratingPM.value.toFloat(),
                        label = ratingPM.label,
                        tint = YELLOW_40,
                        modifier = Modifier.padding(top = MINI_MARGIN),
                    )
                }
            }

            // When isAvailable is false, the whole pricing column, including the taxes-and-fees
            // label, is replaced by a single unavailable headline.
            if (item.isAvailable) {
                // Pricing info
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier.padding(top = MINI_MARGIN)
                ) {
                    // TextState.Gone is the signal that there is no old price. In that case only
                    // the prominent price is shown. Otherwise the old price is drawn crossed out,
                    // followed by the prominent price in a bottom-aligned row, so the smaller
                    // struck text lines up with the foot of the larger headline.
                    item.strikeThroughProminentPrice.let { strikeThroughPricePerNight ->
                        if (strikeThroughPricePerNight == TextState.Gone) {
                            TextStateView(
                                state = item.prominentPrice,
                                style = TextStyles.headline,
                                color = GRAY_90,
                            )
                        } else {
                            Row(
                                verticalAlignment = Alignment.Bottom,
                                horizontalArrangement = Arrangement.Start,
                            ) {
                                TextStateView(
                                    state = strikeThroughPricePerNight,
                                    style = TextStyles.body1,
                                    color = GRAY_60,
                                    decoration = TextDecoration.LineThrough
                                )
                                TextStateView(
                                    state = item.prominentPrice,
                                    style = TextStyles.headline,
                                    modifier = Modifier.padding(start = MINI_MARGIN),
                                    color = GRAY_90
                                )
                            }
                        }
                    }

                    // This mirrors the prominent-price logic for the smaller price. In the
                    // struck-through case the MICRO_MARGIN top padding sits on the Row rather than
                    // the text, so the gap above the line is the same in both branches.
                    item.strikeThroughSmallPrice.let { strikeThroughTotalPrice ->
                        if (strikeThroughTotalPrice != TextState.Gone) {
                            Row(
                                verticalAlignment = Alignment.Bottom,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier.padding(top = MICRO_MARGIN),
                            ) {
                                TextStateView(
                                    state = strikeThroughTotalPrice,
                                    style = TextStyles.caption1,
                                    color = GRAY_60,
                                    decoration = TextDecoration.LineThrough
                                )

                                TextStateView(
                                    state = item.smallPrice,
                                    style = TextStyles.caption1,
                                    color = GRAY_80,
                                    modifier = Modifier.padding(start = MINI_MARGIN),
                                )
                            }
                        } else {
                            TextStateView(
                                state = item.smallPrice,
                                style = TextStyles.caption1,
                                color = GRAY_80,
                                modifier = Modifier.padding(top = MICRO_MARGIN),
                            )
                        }
                    }

                    // Shown under the prices whenever the home is available, no matter which price
                    // branch was taken.
                    Text(
                        text = stringResource(R.string.item_homes_search_tile_taxes_and_fee_label),
                        modifier = Modifier.padding(top = MINI_MARGIN),
                        style = TextStyles.caption1
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.item_homes_search_tile_unavailable),
                    color = GRAY_80,
                    style = TextStyles.headline,
                    modifier = Modifier.padding(top = NARROW_MARGIN),
                )
            }
        }
    }
}

/**
 * Wraps ImageGallery at full width and a fixed height of 165.dp, so every card's gallery takes the
 * same space. The same placeholder drawable is used while an image loads and when it fails. Swipes
 * forward the gallery's value to onImageSwiped only when that callback is set, while image taps
 * always call onItemClicked, the same action as tapping the card.
 */
@Composable
private fun TileGallery(
    item: HomesListTileDataItem,
    modifier: Modifier = Modifier
) {
    ImageGallery(
        urls = item.imageUrls,
        modifier = modifier
            .fillMaxWidth()
            .height(165.dp),
        onImageSwiped = {
            item.onImageSwiped?.invoke(it)
        },
        onImageClicked = {
            item.onItemClicked()
        },
        placeholder = R.drawable.image_gallery_placeholder,
        error = R.drawable.image_gallery_placeholder,
        crossFadeDuration = 300,
    )
}
