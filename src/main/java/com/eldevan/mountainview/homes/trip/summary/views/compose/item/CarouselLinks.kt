/*
 * Shows a horizontally scrolling row of link cards built from item.links. Each card is a bordered,
 * rounded, clickable column with an icon above its title, and tapping it calls that link's
 * onLinkClicked. Padding is chosen per index so that only the gaps between cards are padded.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem

@Composable
fun CarouselLinks(
    item: TripReservationItem.CarouseLinks,
    modifier: Modifier = Modifier
) {
    LazyRow(modifier = modifier) {
        items(item.links.size) { index ->
            val link = item.links[index]

            // No outer spacing before the first link or after the last one
            val startPaddingIf = if (index == 0) 0.dp else TINY_MARGIN
            // With three links, index 0 gets start 0 and end TINY_MARGIN, index 1 gets both, and
            // index 2 gets start TINY_MARGIN and end 0. Neighbouring cards are thus 2 ×
            // TINY_MARGIN apart, and a single link gets no outer padding.
            val endPaddingIf = if (index == item.links.size - 1) 0.dp else TINY_MARGIN

            // The order matters: the first padding sits outside the border, the clip keeps the
            // click ripple inside the rounded corners, and the last padding insets the content
            // within the clickable area.
            val linkModifier = Modifier
                .padding(start = startPaddingIf, end = endPaddingIf)
                .border(
                    STROKE_THICK,
                    color = GRAY_30,
                    shape = RoundedCornerShape(NARROW_MARGIN)
                )
                .clip(RoundedCornerShape(NARROW_MARGIN))
                .clickable(onClick = link.onLinkClicked)
                .padding(NARROW_MARGIN)
            Column(
                modifier = linkModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon content draws nothing while its painter is null.
                PainterDrawableState(
                    link.icon,
                    linkIconPlaceholder
                )
                TextStateView(
                    link.title,
                    TextStyles.body2,
                    Modifier.padding(top = NARROW_MARGIN),
                    GRAY_80
                )
            }
        }
    }
}
