/*
 * Renders one home listing as a horizontal card, with an image (and possibly a wishlist button) on
 * the left and a weighted column of text, rating and prices on the right. A tap anywhere on the
 * card calls item.onItemClicked. The optional item.onItemViewed callback is passed to
 * onViewVisibleOnce. The price block depends on isAvailable and on whether each strike-through
 * TextState is Gone.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.ui.core.compose.item.map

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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import coil.compose.AsyncImage
import coil.request.ImageRequest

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
import com.eldevan.compose.style.TextStyles as CoreTextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.SavingsPillView
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.mountainview.homes.ui.core.compose.wishlist.WishlistButton
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState

/**
 * Everything shown comes from item, and the caller's modifier is applied before the card's own
 * clip, background and click handling.
 */
@Composable
public fun CarouselItem(
  item: HomesListTileDataItem,
  modifier: Modifier = Modifier,
) {
  // Order matters here: clip comes first so the white background and the bounded ripple stay
  // inside the rounded corners. clickable comes before padding, so the ripple and the touch area
  // include the TINY_MARGIN inset.
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(TINY_MARGIN))
      .background(Color.White, RectangleShape)
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberRipple(bounded = true),
        onClick = { item.onItemClicked() },
      )
      .padding(TINY_MARGIN)
      .onViewVisibleOnce { item.onItemViewed?.invoke() },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    Box(contentAlignment = Alignment.TopStart) {
      // Loads the first image URL. An empty imageUrls list falls back to an empty string instead
      // of null. The placeholder drawable is also used as the error image, and crossfade(300)
      // fades the image in over 300 ms.
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(item.imageUrls.firstOrNull() ?: "")
          .placeholder(R.drawable.image_gallery_placeholder)
          .error(R.drawable.image_gallery_placeholder)
          .crossfade(300)
          .build(),
        contentDescription = null,
        modifier = Modifier
          .width(dimensionResource(id = R.dimen.item_gallery_image_width))
          .height(dimensionResource(id = R.dimen.item_gallery_image_height))
          .clip(RoundedCornerShape(TINY_MARGIN)),
        contentScale = ContentScale.Crop,
      )
      // takeIf passes the state through only when it is Visible, which makes the cast below
      // succeed. Box draws later children above earlier ones, so the button sits on the image's
      // top-start corner, inset by MINI_MARGIN.
      item.wishlistState.takeIf { it is HomesWishlistState.Visible }?.let {
        WishlistButton(
          modifier = Modifier.padding(start = MINI_MARGIN, top = MINI_MARGIN),
          wishlistId = (it as HomesWishlistState.Visible).wishlistId,
          onClicked = item.onWishlistStateToggled,
        )
      }
    }
    // weight(1f) gives the column all the row width that the fixed-size image leaves over. Text
    // inside is capped to one line, so a long value cannot push the layout wider.
    Column(
      modifier = Modifier
        .weight(1f)
        .padding(start = SMALL_MARGIN),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The pill appears only when savingsPill is non-null. Otherwise the name is the first line.
      item.savingsPill?.let { pillState ->
        SavingsPillView(
          savingsPill = pillState,
          modifier = Modifier.padding(top = MICRO_MARGIN),
        )
      }

      TextStateView(
        item.name,
        style = TextStyles.subheading2Bold,
        modifier = Modifier.padding(top = MICRO_MARGIN),
        color = GRAY_80,
        maxLines = 1,
      )

      TextStateView(
        item.maxGuestsLabel,
        style = CoreTextStyles.body1,
        modifier = Modifier.padding(top = MICRO_MARGIN),
        color = GRAY_80,
        maxLines = 1,
      )

      // No rating row is drawn when rating is null. rating.value is converted to Float because
      // RatingBar takes a Float.
      item.rating?.let { rating ->
        RatingBar(
          rating = rating.value.toFloat(),
          label = rating.label,
          tint = YELLOW_40,
        )
      }

      // This weighted spacer takes whatever vertical space the column has left, which pushes the
      // price block toward the column's bottom.
      Spacer(Modifier.weight(1f, fill = true))

      // When isAvailable is false, the whole price block is replaced by one unavailable label.
      if (item.isAvailable) {
        val strikeThroughPrice = item.strikeThroughProminentPrice
        // If strikeThroughProminentPrice is Gone, the prominent price is shown alone at the end.
        // Otherwise the struck old price sits to the left of the current price in a bottom-aligned
        // row.
        if (strikeThroughPrice == TextState.Gone) {
          TextStateView(
            item.prominentPrice,
            modifier = Modifier.align(Alignment.End),
            style = CoreTextStyles.headline,
            color = GRAY_90
          )
        } else {
          Row(
            modifier = Modifier
              .align(Alignment.End)
              .padding(top = MINI_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
          ) {
            TextStateView(
              strikeThroughPrice,
              style = CoreTextStyles.body1,
              color = GRAY_60,
              decoration = TextDecoration.LineThrough,
            )

            TextStateView(
              item.prominentPrice,
              modifier = Modifier.padding(start = MINI_MARGIN),
              style = CoreTextStyles.headline,
              color = GRAY_90,
            )
          }
        }

        // This follows the same rule for the small price. For example, when
        // strikeThroughSmallPrice is Gone, only smallPrice is shown, right-aligned with a
        // MINI_MARGIN top gap. Otherwise the struck value comes first, then smallPrice after a
        // MINI_MARGIN start gap.
        val strikeThroughTotalPrice = item.strikeThroughSmallPrice
        if (strikeThroughTotalPrice != TextState.Gone) {
          Row(
            modifier = Modifier
              .align(Alignment.End)
              .padding(top = MINI_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
          ) {
            TextStateView(
              strikeThroughTotalPrice,
              style = CoreTextStyles.caption1,
              color = GRAY_60,
              decoration = TextDecoration.LineThrough,
            )

            TextStateView(
              item.smallPrice,
              modifier = Modifier.padding(start = MINI_MARGIN),
              style = CoreTextStyles.caption1,
              color = GRAY_80,
            )
          }
        } else {
          TextStateView(
            item.smallPrice,
            modifier = Modifier
              .align(Alignment.End)
              .padding(top = MINI_MARGIN),
            style = CoreTextStyles.caption1,
            color = GRAY_80,
          )
        }

        // The taxes-and-fees caption appears under every available price block, whichever
        // strike-through branches were taken above.
        Text(
          text = stringResource(R.string.item_homes_search_tile_taxes_and_fee_label),
          modifier = Modifier.align(Alignment.End),
          style = CoreTextStyles.caption1,
        )
      } else {
        // The unavailable label uses a NARROW_MARGIN top gap and headline style, and is aligned to
        // the end like the prices it replaces.
        Text(
          text = stringResource(R.string.item_homes_search_tile_unavailable),
          modifier = Modifier
            .padding(top = NARROW_MARGIN)
            .align(Alignment.End),
          color = GRAY_80,
          style = CoreTextStyles.headline,
        )
      }
    }
  }
}
