/*
 * Renders one cross-sell carousel tile as a vertical stack: an image with a discount badge
 * overlaid in its top-end corner, then the tile name, then a row with the current and old prices.
 * Each text comes from a text-state field of the tile model and is limited to one line. The
 * caller's modifier applies only to the outer column, so the carousel decides the tile's size and
 * spacing.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.eldevan.compose.colors.CORAL_20
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellCarouselTile
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Smaller than the current price's style: 11sp bold on a 16sp line height.
 */
val oldPriceStyle: TextStyle = TextStyle(
    fontSize = 11.sp,
    fontWeight = FontWeight.W700,
    fontFamily = PROXIMANOVA_FONT_FAMILY,
    letterSpacing = 0.sp,
    lineHeight = 16.sp
)

@Composable
fun CrossSellCarouselTile(
    tile: CrossSellCarouselTile,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Box draws its children in order, so the badge declared after the image is painted on top
        // of it.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The same placeholder is shown while loading and after an error, so a failed load
            // looks like one still in progress. Crop fills the full width at 150dp and clips any
            // overflow.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(tile.imageUrl)
                    .placeholder(R.drawable.cross_sell_tile_image_placeholder)
                    .error(R.drawable.cross_sell_tile_image_placeholder)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
            )
            // Modifier order matters: the first padding offsets the badge from the image corner,
            // the background fills only what remains as a rounded pill, and the last padding
            // insets the text within it.
            TextStateView(
                textState = tile.discount,
                textStyle = TextStyles.caption2ExtraBold,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = TINY_MARGIN, end = TINY_MARGIN)
                    .background(CORAL_20, RoundedCornerShape(MINI_MARGIN))
                    .padding(horizontal = MINI_MARGIN),
                textColor = CORAL_50,
                maxLines = 1
            )
        }
        // Uses the same margins as the price row, so the name and the prices share one left edge.
        TextStateView(
            textState = tile.name,
            textStyle = TextStyles.body2Bold,
            modifier = Modifier.padding(start = TINY_MARGIN, end = TINY_MARGIN, top = TINY_MARGIN),
            textColor = GRAY_90,
            maxLines = 1
        )
        // Vertical centering keeps the smaller old price level with the current price.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = TINY_MARGIN, end = TINY_MARGIN, top = TINY_MARGIN)
        ) {
            TextStateView(
                textState = tile.price,
                textStyle = TextStyles.subheading2ExtraBold,
                textColor = GRAY_90,
                maxLines = 1
            )
            // Its start padding separates it from the current price.
            TextStateView(
                textState = tile.oldPrice,
                textStyle = oldPriceStyle,
                modifier = Modifier.padding(start = MINI_MARGIN),
                textColor = GRAY_60,
                maxLines = 1
            )
        }
    }
}
