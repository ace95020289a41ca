/*
 * Renders a cross-sell carousel model as a vertical stack: a headline, a caption, a horizontally
 * scrolling row of listing tiles, and a pill-shaped button at the end edge. Every text, colour,
 * listing and the button's click handler come from the carousel model, and the composable keeps no
 * state of its own.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_ICON_SIZE
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model.HomesInHotelsDetailsCrossSellCarousel

@Composable
fun CrossSellCarousel(
    carousel: HomesInHotelsDetailsCrossSellCarousel,
    modifier: Modifier = Modifier
) {
    // Children line up at the start edge by default; the button below overrides this for itself
    // only.
    Column(
        modifier = modifier.background(carousel.backgroundColor.composeColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline and the caption share the same horizontal margins, so their text starts at
        // the same inset.
        TextStateView(
            text = carousel.label,
            style = TextStyles.headline,
            color = GRAY_90,
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN,
                end = MEDIUM_MARGIN,
                top = NARROW_MARGIN
            )
        )
        TextStateView(
            text = carousel.description,
            style = TextStyles.caption1,
            color = GRAY_90,
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN,
                end = MEDIUM_MARGIN,
                top = MINI_MARGIN
            )
        )
        // Keys are listing ids, so ids must be unique within the list, because a LazyRow throws on
        // a repeated key. Tiles with the same runtime class share a content type, so their
        // compositions can be reused. Every tile has start padding, but only the last one also has
        // end padding. With three listings, tiles 0 and 1 get end 0.dp and tile 2 gets
        // NARROW_MARGIN, so both row edges match the gap between tiles. An empty list draws no
        // tiles.
        LazyRow(
            content = {
                items(
                    count = carousel.listings.size,
                    key = { index -> carousel.listings[index].id },
                    contentType = { index -> carousel.listings[index].javaClass }
                ) { index ->
                    CrossSellCarouselTile(
                        tile = carousel.listings[index],
                        modifier = Modifier.padding(
                            start = NARROW_MARGIN,
                            end = if (index == (carousel.listings.size - 1)) NARROW_MARGIN
                            else 0.dp
                        )
                    )
                }
            },
            modifier = Modifier.padding(
                top = WIDE_MARGIN
            )
        )
        // A 100.dp corner radius is clamped to half the button's height, which gives a fully
        // rounded pill shape.
        Button(
            modifier = Modifier
                .align(alignment = Alignment.End)
                .padding(MEDIUM_MARGIN),
            onClick = carousel.seeMoreClicked,
            shape = RoundedCornerShape(100.dp)
        ) {
            // The fully qualified style avoids a clash with the TextStyles type already imported.
            TextStateView(
                text = carousel.seeMoreButtonLabel,
                style = com.eldevan.mountainview.homes.ui.core.compose.TextStyles.caption2Bold,
                color = Color.White
            )
            // The arrow is decorative, so its null description keeps screen readers on the label
            // text.
            Icon(
                modifier = Modifier.size(TINY_ICON_SIZE),
                painter = painterResource(id = R.drawable.ic_system_forward),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
