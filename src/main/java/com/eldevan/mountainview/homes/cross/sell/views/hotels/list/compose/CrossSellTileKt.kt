/*
 * Renders one hotel cross-sell tile as a Compose column: an image gallery with an optional savings
 * pill and wishlist button layered on it, then the name, description, highlights, rating and
 * either a price block or an unavailable label. All content and callbacks come from the
 * HotelsListCrossSellTile item. The tile reports taps, first visibility, gallery swipes, image
 * load errors and wishlist toggles back through the item's lambdas. TileGallery is the private
 * helper that sizes the gallery and routes its events to the item.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImagePainter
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
import com.eldevan.compose.views.gallery.ImageGallery
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsListCrossSellTile
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.SavingsPillView
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.mountainview.homes.ui.core.compose.wishlist.WishlistButton
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.compose.style.TextStyles as HopperTextStyles

@Composable
fun CrossSellTile(item: HotelsListCrossSellTile, modifier: Modifier = Modifier) {
    // Clip comes before clickable so the ripple is cut to the rounded corners. Padding comes
    // after, so the content sits TINY_MARGIN inside the tappable, rippling area. onViewVisibleOnce
    // invokes onItemViewed once, when the tile first becomes visible.
    val clickableModifier = Modifier.clip(RoundedCornerShape(SMALL_MARGIN))
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = true),
            onClick = { item.onItemClicked() }
        )
        .padding(TINY_MARGIN)
        .onViewVisibleOnce { item.onItemViewed() }

    // The caller's modifier goes first through then, so anything it adds wraps outside the clip
    // and the click area.
    Column(
        modifier = modifier.then(clickableModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout {
            // All three references are created up front, but savingsRef and wishlistRef are
            // attached only when the pill or the button is actually drawn.
            val (galleryRef, savingsRef, wishlistRef) = createRefs()

            // The gallery is linked to all four parent edges, so the ConstraintLayout takes the
            // gallery's size. The pill and the wishlist button are positioned against that area.
            TileGallery(
                item,
                Modifier.constrainAs(galleryRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            item.savingsPill?.let {
                SavingsPillView(
                    it,
                    modifier = Modifier.padding(start = TINY_MARGIN).constrainAs(savingsRef) {
                        start.linkTo(galleryRef.start)
                        bottom.linkTo(galleryRef.bottom)
                        // Top and bottom are both linked to the gallery's bottom edge. This
                        // centres the pill on that edge, so it half overlaps the image.
                        top.linkTo(galleryRef.bottom)
                    }
                )
            }

            // Any other wishlist state draws no button. The cast below repeats this type check to
            // reach wishlistId.
            if (item.wishlistState is HomesWishlistState.Visible) {
                WishlistButton(
                    Modifier
                        .padding(top = MINI_MARGIN, end = MINI_MARGIN)
                        .constrainAs(wishlistRef) {
                            top.linkTo(galleryRef.top)
                            end.linkTo(galleryRef.end)
                        },
                    (item.wishlistState as HomesWishlistState.Visible).wishlistId, item.onWishlistStateToggled
                )
            }
        }

        TextStateView(
            item.name,
            TextStyles.subheading2Bold,
            Modifier.padding(top = TINY_MARGIN),
            GRAY_90
        )

        TextStateView(
            item.description,
            TextStyles.body2Bold,
            Modifier.padding(top = TINY_MARGIN),
            GRAY_90
        )

        // SpaceBetween and the weighted spacer push the price column to the row's end, whatever
        // width the highlights column needs.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null highlights list draws nothing. Each entry draws its own caption line with
                // MINI_MARGIN above it.
                item.highlights?.forEach {
                    TextStateView(
                        it,
                        HopperTextStyles.caption2,
                        Modifier.padding(top = MINI_MARGIN),
                        GRAY_80
                    )
                }
                // The rating value is converted to Float for RatingBar. A null rating leaves the
                // column with highlights only.
                item.rating?.let { rating ->
                    RatingBar(
                        rating.value.toFloat(),
                        rating.label,
                        YELLOW_40,
                        Modifier.padding(top = MINI_MARGIN),
                    )
                }
            }

            // weight(1f, true) with fill makes the spacer take all leftover width in the row.
            Spacer(modifier = Modifier.weight(1f, true))

            if (item.isAvailable) {
                Column(
                    modifier = Modifier.padding(top = MINI_MARGIN),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    val strikeThroughPricePerNight = item.strikeThroughPricePerNight
                    // The nightly price stands alone only when the strike-through value equals
                    // TextState.Gone. Any other value shows the old price crossed out in GRAY_60,
                    // left of the current price, with both aligned on their bottoms.
                    if (strikeThroughPricePerNight == TextState.Gone) {
                        TextStateView(item.pricePerNight, HopperTextStyles.headline, color = GRAY_90)
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            TextStateView(
                                strikeThroughPricePerNight, HopperTextStyles.body1,
                                textDecoration = TextDecoration.LineThrough,
                                color = GRAY_60
                            )
                            TextStateView(
                                item.pricePerNight, HopperTextStyles.headline,
                                modifier = Modifier.padding(start = MINI_MARGIN),
                                color = GRAY_90
                            )
                        }
                    }
                    // The total price and the taxes label are shown below the nightly price in
                    // both branches, but only while the item is available.
                    TextStateView(
                        item.totalPrice,
                        HopperTextStyles.caption1,
                        modifier = Modifier.padding(top = MICRO_MARGIN),
                        color = GRAY_80
                    )
                    Text(
                        text = stringResource(id = R.string.item_homes_search_tile_taxes_and_fee_label),
                        modifier = Modifier.padding(top = MINI_MARGIN),
                        style = HopperTextStyles.caption1
                    )
                }
            } else {
                // When the item is unavailable, this single label replaces the entire price
                // column.
                Text(
                    text = stringResource(id = R.string.item_homes_search_tile_unavailable),
                    modifier = Modifier.padding(top = NARROW_MARGIN),
                    color = GRAY_80,
                    style = HopperTextStyles.headline
                )
            }
        }

    }
}

@Composable
private fun TileGallery(
    item: HotelsListCrossSellTile,
    modifier: Modifier = Modifier
) {
    // The gallery always fills the width at a fixed height of 165dp. Loading and error states use
    // the same placeholder drawable, with a 300 ms crossfade.
    ImageGallery(
        imageUrls = item.imageUrls,
        modifier = modifier.fillMaxWidth().height(165.dp),
        onImageSwiped = { index ->
            item.onImageSwiped?.invoke(index)
        },
        onImageStateChanged = { index, imageState ->
            if (imageState is AsyncImagePainter.State.Error) {
                // Only error states are reported. The index is looked up in the same imageUrls
                // list given to the gallery, so the failed URL and its throwable are reported
                // together.
                item.onImageFailed(item.imageUrls[index], imageState.result.throwable)
            }
        },
        placeholderResId = R.drawable.image_gallery_placeholder,
        errorPlaceholderResId = R.drawable.image_gallery_placeholder,
        crossfadeDurationMillis = 300
    )
}
