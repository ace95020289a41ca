/*
 * Draws a cross-sell carousel as a vertical stack on a SLATE_20 background: a title, a subtitle, a
 * horizontally scrolling row of listing tiles, and a button aligned to the end. All content and
 * the button's click callback come from one HomesInHotelsCrossSellCarouselV2 value, and the
 * composable keeps no state of its own.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.core.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.colors.SLATE_20
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.cross.sell.views.hotels.core.model.HomesInHotelsCrossSellCarouselV2

/**
 * Top-level so the copied headline style with the larger 26sp font is built once instead of on
 * every recomposition.
 */
val carouselTitleStyle = TextStyles.headline.copy(fontSize = 26.sp)

/**
 * The caller's modifier is applied only to the outer Column, with the background added after it;
 * every child starts from a fresh Modifier.
 */
@Composable
fun CrossSellCarouselV2(
    carousel: HomesInHotelsCrossSellCarouselV2,
    modifier: Modifier = Modifier
) {
    Column(
            modifier = modifier.background(SLATE_20, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // Title and subtitle share MEDIUM_MARGIN side insets so their text edges line up.
        TextStateView(
                carousel.title,
                style = carouselTitleStyle,
                modifier = Modifier.padding(
                        start = MEDIUM_MARGIN,
                        top = NARROW_MARGIN,
                        end = MEDIUM_MARGIN),
                color = GRAY_90,
        )
        // The smaller MINI_MARGIN top padding keeps the subtitle close under the title.
        TextStateView(
                carousel.subTitle,
                style = com.eldevan.compose.style.TextStyles.label1,
                modifier = Modifier.padding(
                        start = MEDIUM_MARGIN,
                        top = MINI_MARGIN,
                        end = MEDIUM_MARGIN),
                color = GRAY_90
        )
        // With an empty listings list no tiles are emitted, though the row still carries its
        // WIDE_MARGIN top padding.
        LazyRow(modifier = Modifier.padding(top = WIDE_MARGIN)) {
            // Keys use listing ids, so ids must be unique within listings because LazyRow rejects
            // duplicate keys. Every tile gets a start margin, but only the last also gets an end
            // margin; with 3 listings, index 2 gets both, so the row ends match. The padding sits
            // inside the fixed 340dp width, so the last tile's content is narrower.
            items(
                count = carousel.listings.size,
                key = { index -> carousel.listings[index].id },
                contentType = { index -> carousel.listings[index].javaClass }
            ) { index ->
                CrossSellCarouselTile(
                        carousel.listings[index],
                        modifier = Modifier
                                .width(340.dp)
                                .height(172.dp)
                                .padding(
                                        start = NARROW_MARGIN,
                                        end = if (index == carousel.listings.size - 1) NARROW_MARGIN else 0.dp,
                                )
                )
            }
        }
        // RoundedCornerShape(100) means 100 percent corners, which gives a pill-shaped button.
        Button(
                onClick = carousel.onLinkClicked,
                modifier = Modifier
                        .align(Alignment.End)
                        .padding(MEDIUM_MARGIN),
                shape = RoundedCornerShape(100)
        ) {
            // The label style comes from a different TextStyles object than the one imported at
            // the top of the file.
            TextStateView(
                    carousel.linkLabel,
                    color = Color.White,
                    style = com.eldevan.mountainview.homes.ui.core.compose.TextStyles.caption2Bold
            )
        }
    }
}
